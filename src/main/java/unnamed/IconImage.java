package unnamed;

/** Another name of a vector icon (see ImageVector). */
public class IconImage extends ImageVector {
    IconImage(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
