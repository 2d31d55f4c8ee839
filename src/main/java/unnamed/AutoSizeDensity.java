/*
 * Acts as the Density for auto-sizing text and runs trial layouts through an AutoSizeState.
 * performLayout sets a candidate font size on the state for one measure and layout pass, keeps the
 * result in fqn, then puts the old style back. Density and font scale come from the state's own
 * density. toPx also resolves em sizes against the style's font size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class AutoSizeDensity extends PackedDensity {
    /**
     * Result of the most recent trial layout; null until performLayout first runs.
     */
    public androidx.compose.ui.text.TextLayoutResult fqn;
    public final AutoSizeState init;

    public AutoSizeDensity(AutoSizeState state) {
        super();
        this.init = state;
    }

    /**
     * l holds the constraints and l2 the candidate font size. When iteration is above 1, the
     * constraints first go through adjustConstraints.
     */
    public final androidx.compose.ui.text.TextLayoutResult performLayout(long l, long l2) {
        final AutoSizeState init = this.init;
        TextStyle2 oValue = init.style;
        // An em candidate is turned into an absolute size by FontScaling.scale against the current
        // style font size.
        if (TextUnitUtil.isEm(l2)) {
            l2 = FontScaling.scale(init.style.spanStyle.fontSize, l2);
        }
        // The style is swapped only when the size differs, so a trial at the current size leaves
        // the style as it is.
        if (!TextUnitUtil.unitEquals(l2, init.style.spanStyle.fontSize)) {
            init.setStyle(TextStyle2.copy(init.style, 0L, l2, null, null, 0L, 0, 0L, null, 16777213));
        }
        if (init.iteration > 1) {
            l = init.adjustConstraints(l, init.layoutDirection);
        }
        Measurement measurement = init.measure(l, init.layoutDirection);
        final androidx.compose.ui.text.TextLayoutResult fqn = init.layout(init.layoutDirection, l, measurement);
        this.fqn = fqn;
        // Restore the style that was set before this trial layout
        init.setStyle(oValue);
        return fqn;
    }

    @Override
    public final float getDensity() {
        return this.init.density.getDensity();
    }

    @Override
    public final float toPx(long l) {
        // An em value is scaled by the style font size. For example, with a style font size of
        // 16sp, 1.5em gives toPx(16sp) * 1.5.
        final boolean d = TextUnitUtil.isEm(l);
        if (d) {
            final AutoSizeState init = this.init;
            if (TextUnitUtil.isEm(init.style.spanStyle.fontSize)) {
                Check.fail("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
                return 0.0f;
            }
            // An unspecified font size fails through Check.fail; if that returns, the result is 0.
            if (!TextUnitUtil.unitEquals(init.style.spanStyle.fontSize, TextUnitUtil.UNSPECIFIED)) {
                return this.toPx(init.style.spanStyle.fontSize) * TextUnitUtil.value(l);
            }
            Check.fail("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
            return 0.0f;
        }
        // Non-em values go through toDp and are then multiplied by the density.
        return this.toDp(l) * this.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.init.density.getFontScale();
    }
}
