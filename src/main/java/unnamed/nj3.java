package unnamed;

/** Placeable.PlacementScope under its R8 name (a UiPlacementScope): k = placeRelative, l = place, i = placeRelativeWithLayer. */
public interface nj3 extends ItemPlacer {
    void placeRelativeWithLayer(PlacedItem placeable, int x, int y);

    static void k(nj3 scope, PlacedItem placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    static void l(nj3 scope, PlacedItem placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    static void i(nj3 scope, PlacedItem placeable, int x, int y) {
        scope.placeRelativeWithLayer(placeable, x, y);
    }
}
