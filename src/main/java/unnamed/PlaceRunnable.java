package unnamed;

import kotlin.Unit;

/** A placement block for one placeable (kind 11: placed at its origin, mirrored in right-to-left layouts). */
public final class PlaceRunnable implements Transformer {
    public final PlacedItem placeable;
    public final byte kind;

    public PlaceRunnable(PlacedItem placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object map(Object area) {
        ((PlacementArea) area).placeRelative(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
