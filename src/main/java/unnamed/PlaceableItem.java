package unnamed;

/** A Placeable name (see PlacedItem). */
public class PlaceableItem extends MeasuredItem {
    protected PlaceableItem(androidx.compose.ui.layout.Placeable real) {
        super(real);
    }
}
