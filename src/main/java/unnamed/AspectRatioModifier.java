/*
 * Sizes a child so that width divided by height matches ratio. Four helpers each try one way of
 * deriving a size from the constraints. Each returns width in the high 32 bits and height in the
 * low 32 bits of a long, or 0 when that way fails. measure tries them in a fixed order and then
 * measures the child. Intrinsic sizes use the same ratio unless the given dimension is unbounded.
 */
package unnamed;

public final class AspectRatioModifier extends px2 implements LayoutModifierBridge {

    /**
     * Width over height; for example, 2.0 means twice as wide as tall.
     */
    public float ratio;

    @Override
    public final int minIntrinsicHeight(q72 measurable, qt2 scope, int width) {
        // Integer.MAX_VALUE marks an unbounded width, so no ratio can be applied and the call is
        // delegated to scope.
        if (width == Integer.MAX_VALUE) {
            return scope.X(width);
        }
        // Example: a width of 300 with ratio 1.5 gives round(200.0) = 200.
        return Math.round(width / this.ratio);
    }

    /**
     * Starts from the largest allowed height, and an unbounded maximum yields 0. Example: max
     * height 100 with ratio 2 gives width 200, packed as (200L << 32) | 100.
     */
    public final long fixedHeightSize(long constraints, boolean enforce) {
        int height = UiConstraintsKt.maxHeightOf(constraints);
        if (height != Integer.MAX_VALUE) {
            int width = Math.round(height * this.ratio);
            // A width that rounds to 0 is rejected; for example, height 1 with ratio 0.4 rounds to
            // 0. With enforce set, the pair must also satisfy the constraints.
            if (width > 0 && (!enforce || UiConstraintsKt.isSatisfiedByOf(constraints, width, height))) {
                // The mask stops the height's sign bits from spilling into the width half.
                return (long) width << 32 | height & 0xffffffffL;
            }
        }
        return 0;
    }

    public final long fixedWidthSize(long constraints, boolean enforce) {
        int width = UiConstraintsKt.maxWidthOf(constraints);
        if (width != Integer.MAX_VALUE) {
            int height = Math.round(width / this.ratio);
            if (height > 0 && (!enforce || UiConstraintsKt.isSatisfiedByOf(constraints, width, height))) {
                return (long) width << 32 | height & 0xffffffffL;
            }
        }
        return 0;
    }

    /**
     * Starts from the smallest allowed height, so unlike fixedHeightSize there is no unbounded
     * check.
     */
    public final long sizeForHeight(long constraints, boolean enforce) {
        int height = UiConstraintsKt.minHeightOf(constraints);
        int width = Math.round(height * this.ratio);
        if (width > 0 && (!enforce || UiConstraintsKt.isSatisfiedByOf(constraints, width, height))) {
            return (long) width << 32 | height & 0xffffffffL;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(q72 measurable, qt2 scope, int height) {
        if (height == Integer.MAX_VALUE) {
            return scope.O(height);
        }
        return Math.round(height * this.ratio);
    }

    public final long sizeForWidth(long constraints, boolean enforce) {
        int width = UiConstraintsKt.minWidthOf(constraints);
        int height = Math.round(width / this.ratio);
        if (height > 0 && (!enforce || UiConstraintsKt.isSatisfiedByOf(constraints, width, height))) {
            return (long) width << 32 | height & 0xffffffffL;
        }
        return 0;
    }

    /**
     * The order is maximum width, maximum height, minimum width, then minimum height. All four are
     * first tried requiring the result to fit the constraints, then tried again without that
     * requirement. Each later attempt runs only inside the e72.a(size, 0) branch of the one
     * before.
     */
    @Override
    public final MeasureResult measure(wt2 measure, qt2 measurable2, long constraints) {
        long size = this.fixedWidthSize(constraints, true);
        if (e72.a(size, 0)) {
            size = this.fixedHeightSize(constraints, true);
            if (e72.a(size, 0)) {
                size = this.sizeForWidth(constraints, true);
                if (e72.a(size, 0)) {
                    size = this.sizeForHeight(constraints, true);
                    if (e72.a(size, 0)) {
                        size = this.fixedWidthSize(constraints, false);
                        if (e72.a(size, 0)) {
                            size = this.fixedHeightSize(constraints, false);
                            if (e72.a(size, 0)) {
                                size = this.sizeForWidth(constraints, false);
                                if (e72.a(size, 0)) {
                                    size = this.sizeForHeight(constraints, false);
                                    if (e72.a(size, 0)) {
                                        size = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!e72.a(
            size,
            0
        )) {
            int width = (int)(size >> 32);
            int height = (int)(0xffffffffL & size);
            if (!((width >= 0) & (height >= 0))) {
                ThrowHelpers.throwIllegalArgument("width and height must be >= 0");
            }
            // Width and height are each passed twice to BitUtils.h, and the result replaces the
            // incoming constraints for the child.
            constraints = BitUtils.h(width, width, height, height);
        }
        // If no candidate was taken, the child is measured with the original constraints
        // unchanged.
        oj3 placeable = measurable2.e(constraints);
        int measuredWidth = placeable.e;
        int measuredHeight = placeable.f;
        PlaceRunnable placementBlock = new PlaceRunnable(placeable, (byte) 1);

        return measure.n0(
            measuredWidth,
            measuredHeight,
            kotlin.collections.MapsKt.emptyMap(),
            placementBlock
        );
    }

    @Override
    public final int maxIntrinsicWidth(q72 measurable, qt2 scope, int height) {
        if (height == Integer.MAX_VALUE) {
            return scope.W(height);
        }
        return Math.round(height * this.ratio);
    }

    @Override
    public final int maxIntrinsicHeight(q72 measurable, qt2 scope, int width) {
        if (width == Integer.MAX_VALUE) {
            return scope.f(width);
        }
        return Math.round(width / this.ratio);
    }
}
