package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt/RowKt's measure policies (Row for a vertical alignment, else Column) and BoxKt's. */
public final class UiLayouts {
    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T of(Object arrangement, Object alignment, Object composer) {
        Composer c = (Composer) composer;
        MeasurePolicy policy;
        if (alignment instanceof Alignment.Vertical) {
            c.startReplaceGroup(-1913310232);
            policy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, c, 0);
        } else {
            c.startReplaceGroup(-1913310233);
            policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, c, 0);
        }
        c.endReplaceGroup();
        return (T) new UiMeasurePolicy(policy);
    }

    /** The Box measure policy (alignment, propagateMinConstraints): the app's BoxMeasurePolicy for a bias alignment, else BoxKt's (a wrapped alignment is unwrapped). */
    @SuppressWarnings("unchecked")
    public static <T extends MeasurePolicy> T box(Object alignment, boolean propagateMinConstraints) {
        Alignment real = alignment instanceof UiAlignment ? ((UiAlignment) alignment).real
                : alignment instanceof Alignment ? (Alignment) alignment : Alignment.Companion.getTopStart();
        if (real instanceof androidx.compose.ui.BiasAlignment) {
            // the app's own BoxMeasurePolicy (the files declare its type)
            androidx.compose.ui.BiasAlignment bias = (androidx.compose.ui.BiasAlignment) real;
            return (T) new BoxMeasurePolicy(new BiasAlignment(bias.getHorizontalBias(), bias.getVerticalBias()), propagateMinConstraints);
        }
        return (T) new UiMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(real, propagateMinConstraints));
    }
}
