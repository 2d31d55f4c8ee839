package unnamed;

/** The theme's shapes (MaterialTheme.shapes as a ShapeTokens) local under the names the screens read; see ThemeLocal. */
public final class ShapeLocals {
    public static final ThemeLocal LOCAL = ThemeLocal.SHAPES;
    public static final ThemeLocal local = ThemeLocal.SHAPES;
    public static final ThemeLocal CURRENT = ThemeLocal.SHAPES;
    public static final ThemeLocal current = ThemeLocal.SHAPES;
}
