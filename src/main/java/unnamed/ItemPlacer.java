package unnamed;

/** Placeable.PlacementScope under this name (a UiPlacementScope). */
public interface ItemPlacer extends PlacementArea {
    static void placeAt(ItemPlacer placer, PlacedItem placeable, int x, int y) {
        placer.place(placeable, x, y);
    }
}
