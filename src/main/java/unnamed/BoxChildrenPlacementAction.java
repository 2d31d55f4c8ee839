/*
 * Places every child of a box at placement time. map takes the PlacementArea and, for each index,
 * passes that placeable, its measurable and the shared box size to BoxPlacementAction.placeInBox.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;

/** Places each of a box's children (placeables index for index with measurables) at its alignment. */
public final class BoxChildrenPlacementAction implements Transformer {
    public final Placeable[] placeables;
    public final List measurables;
    public final MeasureScope scope;
    /**
     * width and height are read through IntRef only inside map, so the size used is the one in
     * force at placement.
     */
    public final IntRef width;
    public final IntRef height;
    public final BoxMeasurePolicy policy;

    public BoxChildrenPlacementAction(Placeable[] placeables, List measurables, MeasureScope scope, IntRef width, IntRef height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public final Object map(Object area) {
        // measurables must have at least as many entries as placeables, or get throws.
        for (int i = 0; i < placeables.length; i++) {
            BoxPlacementAction.placeInBox((PlacementArea) area, placeables[i], (IntrinsicMeasureScope) measurables.get(i), scope, width.element, height.element, policy);
        }
        return Unit.INSTANCE;
    }
}
