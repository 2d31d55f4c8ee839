package unnamed;

/** Placeable (R8 name: e = width, f = height; see PlacedItem). */
public class oj3 extends PlaceableItem {
    public final int e;
    public final int f;

    protected oj3(androidx.compose.ui.layout.Placeable real) {
        super(real);
        this.e = width;
        this.f = height;
    }
}
