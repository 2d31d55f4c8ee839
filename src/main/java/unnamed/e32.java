package unnamed;

/** Another name of a vector icon (see ImageVector). */
public class e32 extends VectorIcon {
    e32(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
