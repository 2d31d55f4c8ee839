package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layout's placement block for its one child (kind 10: placed relative at 0, 0). */
public final class SinglePlacementBlock implements Function1 {
    public final PlacedItem placeable;
    public final byte kind;

    public SinglePlacementBlock(PlacedItem placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementArea) scope).placeRelative(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
