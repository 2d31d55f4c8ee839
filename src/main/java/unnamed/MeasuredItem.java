package unnamed;

/** A Placeable name (see PlacedItem). */
public class MeasuredItem extends PlacedItem {
    protected MeasuredItem(androidx.compose.ui.layout.Placeable real) {
        super(real);
    }
}
