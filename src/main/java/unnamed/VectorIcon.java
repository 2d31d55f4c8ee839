package unnamed;

/** Another name of a vector icon (see ImageVector). */
public class VectorIcon extends IconImage {
    VectorIcon(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
