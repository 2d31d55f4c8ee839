package unnamed;

/** The theme's shapes (MaterialTheme.shapes as a ShapeTokens) local under the names the screens read; see ThemeLocal. */
public final class ShapeKeys {
    public static final ThemeLocal shapes = ThemeLocal.SHAPES;
}
