package unnamed;

/** The theme's shapes (MaterialTheme.shapes as a ShapeTokens) local under the names the screens read; see ThemeLocal. */
public final class ShapeLocal {
    public static final ThemeLocal current = ThemeLocal.SHAPES;
    public static final ThemeLocal CURRENT = ThemeLocal.SHAPES;
    public static final ThemeLocal LOCAL = ThemeLocal.SHAPES;
}
