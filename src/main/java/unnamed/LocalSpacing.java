package unnamed;

/** The theme's colours (MaterialTheme.colorScheme as a Dimen) local under the names the screens read; see ThemeLocal. */
public final class LocalSpacing {
    public static final ThemeLocal LOCAL = ThemeLocal.COLORS;
    public static final ThemeLocal local = ThemeLocal.COLORS;
    public static final ThemeLocal KEY = ThemeLocal.COLORS;
    public static final ThemeLocal key = ThemeLocal.COLORS;
    public static final ThemeLocal current = ThemeLocal.COLORS;
    public static final ThemeLocal a = ThemeLocal.COLORS;
    public static final ThemeLocal defaultKey = ThemeLocal.COLORS;
    public static final ThemeLocal INSTANCE = ThemeLocal.COLORS;
}
