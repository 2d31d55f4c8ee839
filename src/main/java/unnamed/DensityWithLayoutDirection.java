/*
 * Wraps an IntrinsicScope so it can act as a LayoutScope with a fixed LayoutDirection. Every
 * density, font scale, unit conversion and lookahead query is forwarded to the delegate.
 * getLayoutDirection answers with the stored direction, and layout builds its own result.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.unit.LayoutDirection;

public final class DensityWithLayoutDirection implements LayoutScope, IntrinsicScope {
    public final IntrinsicScope delegate;
    public final LayoutDirection layoutDirection;

    public DensityWithLayoutDirection(IntrinsicScope delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final float toDp(long sp) {
        return this.delegate.toDp(sp);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, ValueMapper placementBlock, ValueMapper onPlaced) {
        // Negative sizes are clamped to 0 first, so -5 x 10 is laid out as 0 x 10.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Masking the top eight bits checks that each dimension fits in 24 bits: 16777215 passes,
        // while 16777216 sets bit 24 and is reported through failState.
        if ((width & 0xff000000) != 0 || (height & 0xff000000) != 0) {
            PreconditionsKt.failState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result is built from the clamped width and height together with the alignment lines
        // and placement block.
        return new SimpleRangeConfig(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float px) {
        return this.delegate.roundToPx(px);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long toPxSize(long size) {
        return this.delegate.toPxSize(size);
    }

    @Override
    public final float toDpSize(long size) {
        return this.delegate.toDpSize(size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // This is the only query not forwarded to the delegate.
        return this.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toSpSize(float dp) {
        return this.delegate.toSpSize(dp);
    }

    @Override
    public final boolean isLookaheadActive() {
        return this.delegate.isLookaheadActive();
    }

    @Override
    public final long toSp(float dp) {
        return this.delegate.toSp(dp);
    }

    @Override
    public final float toDpInt(int px) {
        return this.delegate.toDpInt(px);
    }

    @Override
    public final long toDpRect(long rect) {
        return this.delegate.toDpRect(rect);
    }

    @Override
    public final float toSpFloat(float sp) {
        return this.delegate.toSpFloat(sp);
    }
}
