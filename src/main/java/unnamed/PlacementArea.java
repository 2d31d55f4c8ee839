package unnamed;

/** androidx Placeable.PlacementScope as the placement blocks get it (a UiPlacementScope). */
public interface PlacementArea {
    void place(PlacedItem placeable, int x, int y);

    void placeRelative(PlacedItem placeable, int x, int y);

    static void place(PlacementArea area, PlacedItem placeable, int x, int y) {
        area.place(placeable, x, y);
    }
}
