package unnamed;

/** The theme's shapes (MaterialTheme.shapes as a ShapeTokens) local under the names the screens read; see ThemeLocal. */
public final class ec4 {
    public static final ThemeLocal a = ThemeLocal.SHAPES;
}
