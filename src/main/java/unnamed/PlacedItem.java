package unnamed;

/**
 * androidx Placeable as the files read it: its measured width and height as fields, the real one in
 * `real`. The names form one chain PlacedItem <- MeasuredItem <- PlaceableItem <- oj3 <- Placeable; a
 * measure gives a Placeable, so it is every name.
 */
public class PlacedItem {
    public final androidx.compose.ui.layout.Placeable real;
    public final int width;
    public final int height;

    protected PlacedItem(androidx.compose.ui.layout.Placeable real) {
        this.real = real;
        this.width = real.getWidth();
        this.height = real.getHeight();
    }
}
