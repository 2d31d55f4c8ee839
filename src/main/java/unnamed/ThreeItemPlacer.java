/*
 * Placement callback for up to three items in a row. start and end are optional and skipped when
 * null, while center is required; a null center throws on its width. Start goes at 0 along the
 * first coordinate, centred in totalWidth along the second. Center goes at centerX and 0, and end
 * goes just past the center.
 */
package unnamed;

public final class ThreeItemPlacer implements Transformer {
    public final PlacedItem center;
    public final int centerX;
    public final PlacedItem end;
    public final int endWidth;
    public final PlacedItem start;
    public final int startWidth;
    public final int totalWidth;

    public ThreeItemPlacer(PlacedItem placedItem, int i, int i2, PlacedItem placedItem2, int i3, PlacedItem placedItem3, int i4) {
        this.start = placedItem;
        this.startWidth = i;
        this.totalWidth = i2;
        this.center = placedItem2;
        this.centerX = i3;
        this.end = placedItem3;
        this.endWidth = i4;
    }

    public final Object map(Object obj) {
        PlacementArea placementArea = (PlacementArea) obj;
        PlacedItem placedItem = this.start;
        int i = this.totalWidth;
        if (placedItem != null) {
            // The second coordinate centres start within totalWidth. For example, totalWidth 48
            // and startWidth 20 give (48 - 20) / 2 = 14, and a difference of 29 gives 14.5, which
            // Math.round makes 15.
            PlacementArea.place(placementArea, placedItem, 0, Math.round((((float) (i - this.startWidth)) / 2.0f) * 1.0f));
        }
        PlacedItem placedItem2 = this.center;
        PlacementArea.place(placementArea, placedItem2, this.centerX, 0);
        PlacedItem placedItem3 = this.end;
        if (placedItem3 != null) {
            // End starts where the center item ends. For example, centerX 30 and a center width of
            // 100 place it at 130, centred the same way as start using endWidth.
            PlacementArea.place(placementArea, placedItem3, this.centerX + placedItem2.width, Math.round((((float) (i - this.endWidth)) / 2.0f) * 1.0f));
        }
        return UnitValue.INSTANCE;
    }
}
