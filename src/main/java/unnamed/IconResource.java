package unnamed;

/** The vector icon object: a real androidx ImageVector under every icon name (see ImageVector). */
public final class IconResource extends e32 {
    public IconResource(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }

    /** The icon for a real ImageVector (null stays null). */
    public static IconResource of(androidx.compose.ui.graphics.vector.ImageVector real) {
        return real == null ? null : new IconResource(real);
    }
}
