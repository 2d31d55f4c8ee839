package unnamed;

/** The placeable a measure gives (see PlacedItem). */
public final class Placeable extends oj3 {
    public Placeable(androidx.compose.ui.layout.Placeable real) {
        super(real);
    }
}
