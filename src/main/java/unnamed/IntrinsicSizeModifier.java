/*
 * Layout modifier that turns four optional size bounds into pixel constraints and applies them to
 * one child. computeConstraints converts the bounds with roundToPx, using NaN to mean "no bound".
 * The four intrinsic queries return the fixed size when there is one, and otherwise ask the child
 * and clamp its answer. In measure, inverted chooses between combining the incoming constraints
 * with its own through BitUtils.constrain and replacing each side that has a bound.
 */
package unnamed;

public final class IntrinsicSizeModifier extends DelegatingNode implements LayoutModifier {
    /**
     * These bounds are in units that roundToPx converts; NaN leaves that side open.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean inverted;

    public final long computeConstraints(MeasureScope scope) {
        // Converts to pixels: an open max becomes Integer.MAX_VALUE, a negative max becomes 0, an
        // open min becomes 0, and the min is capped at the max. Example: minWidth 120px and
        // maxWidth 80px give width constraints 80..80.
        int maxWidth = Float.isNaN(this.maxWidth) ? Integer.MAX_VALUE : scope.roundToPx(this.maxWidth);
        int constrainedWidth = maxWidth < 0 ? 0 : maxWidth;
        int maxHeight = Float.isNaN(this.maxHeight) ? Integer.MAX_VALUE : scope.roundToPx(this.maxHeight);
        int constrainedHeight = maxHeight < 0 ? 0 : maxHeight;
        int minWidth = Float.isNaN(this.minWidth) ? 0 : scope.roundToPx(this.minWidth);
        int width = minWidth < 0 ? 0 : minWidth;
        int i2 = width > constrainedWidth ? constrainedWidth : width;
        // The min can only be Integer.MAX_VALUE when the max is that high too; a min that large
        // becomes 0.
        if (i2 == Integer.MAX_VALUE) {
            i2 = 0;
        }
        int minHeight = Float.isNaN(this.minHeight) ? 0 : scope.roundToPx(this.minHeight);
        int height = minHeight < 0 ? 0 : minHeight;
        int i3 = height > constrainedHeight ? constrainedHeight : height;
        return BitUtils.createConstraints(i2, constrainedWidth, i3 != Integer.MAX_VALUE ? i3 : 0, constrainedHeight);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        // If the height is fixed, that height is the answer. Otherwise the child is asked with the
        // width (unchanged when inverted, else clamped to this width range) and its answer is
        // clamped to this height range.
        long contraints = computeConstraints(scope);
        return Constraints.hasFixedHeight(contraints) ? Constraints.maxHeight(contraints) : BitUtils.constrainHeight(contraints, measurable.minIntrinsicHeight(this.inverted ? width : BitUtils.constrainWidth(contraints, width)));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        // Same pattern as minIntrinsicHeight with the axes swapped; the other two intrinsic
        // methods below follow it too.
        long contraints = computeConstraints(scope);
        return Constraints.hasFixedWidth(contraints) ? Constraints.maxWidth(contraints) : BitUtils.constrainWidth(contraints, measurable.minIntrinsicWidth(this.inverted ? height : BitUtils.constrainHeight(contraints, height)));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        long contraints = computeConstraints(scope);
        return Constraints.hasFixedWidth(contraints) ? Constraints.maxWidth(contraints) : BitUtils.constrainWidth(contraints, measurable.maxIntrinsicWidth(this.inverted ? height : BitUtils.constrainHeight(contraints, height)));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        long contraints = computeConstraints(scope);
        return Constraints.hasFixedHeight(contraints) ? Constraints.maxHeight(contraints) : BitUtils.constrainHeight(contraints, measurable.maxIntrinsicHeight(this.inverted ? width : BitUtils.constrainWidth(contraints, width)));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable measurable, long constraints) {
        int min;
        long sizeThatMatches;
        long childConstraints = computeConstraints(measureScope);
        // When inverted, this node's constraints are combined with the incoming ones by
        // BitUtils.constrain, with no per-side choice.
        if (this.inverted) {
            sizeThatMatches = BitUtils.constrain(constraints, childConstraints);
        } else {
            // With no minWidth set, the min is the smaller of the incoming min and this max.
            // Example: incoming min 50 and own max 30 give 30.
            if (Float.isNaN(this.minWidth)) {
                min = Math.min(Constraints.minWidth(constraints), Constraints.maxWidth(childConstraints));
            } else {
                min = Constraints.minWidth(childConstraints);
            }
            // With no maxWidth set, the max is the larger of the incoming max and this min; both
            // height bounds follow the same rule.
            int max = Float.isNaN(this.maxWidth) ? Math.max(Constraints.maxWidth(constraints), Constraints.minWidth(childConstraints)) : Constraints.maxWidth(childConstraints);
            int min2 = Float.isNaN(this.minHeight) ? Math.min(Constraints.minHeight(constraints), Constraints.maxHeight(childConstraints)) : Constraints.minHeight(childConstraints);
            sizeThatMatches = BitUtils.createConstraints(min, max, min2, Float.isNaN(this.maxHeight) ? Math.max(Constraints.maxHeight(constraints), Constraints.minHeight(childConstraints)) : Constraints.maxHeight(childConstraints));
        }
        Placeable placeable = measurable.measure(sizeThatMatches);
        // Reports the child's own size, with no alignment lines, and places it through
        // PlaceRunnable.
        return measureScope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlaceRunnable(placeable, (byte) 11));
    }
}
