package unnamed;

import kotlin.Unit;

/** Places a box's single child at its alignment in the box (its own BoxScope.align, else the box's). */
public final class BoxPlacementAction implements Transformer {
    public final Placeable placeable;
    public final IntrinsicMeasureScope measurable;
    public final MeasureScope scope;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public BoxPlacementAction(Placeable placeable, IntrinsicMeasureScope measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public final Object map(Object area) {
        placeInBox((PlacementArea) area, placeable, measurable, scope, width, height, policy);
        return Unit.INSTANCE;
    }

    /** Sizes and offsets are packed width/x in the high and height/y in the low 32 bits. */
    static void placeInBox(PlacementArea area, Placeable placeable, IntrinsicMeasureScope measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
        long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
        long space = ((long) width << 32) | (height & 0xFFFFFFFFL);
        Object own = UiLayout.childAlignment(measurable.getParentData());
        long position = own != null ? UiLayout.align(own, size, space, scope.getLayoutDirection())
                : policy.alignment.align(size, space, scope.getLayoutDirection());
        area.place(placeable, (int) (position >> 32), (int) position);
    }
}
