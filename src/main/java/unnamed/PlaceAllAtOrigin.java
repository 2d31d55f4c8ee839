package unnamed;

import java.util.List;

import kotlin.Unit;

/** A placement block (R8 lambda; kind 1: every placeable of the list at (0, 0), as AnimatedVisibility's layout places its children). */
public final class PlaceAllAtOrigin implements Transformer {
    public final List placeables;
    public final byte kind;

    public PlaceAllAtOrigin(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object map(Object area) {
        for (Object placeable : this.placeables) {
            ((PlacementArea) area).place((PlacedItem) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
