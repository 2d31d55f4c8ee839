package unnamed;

/** The theme's colours (MaterialTheme.colorScheme as a Dimen) local under the names the screens read; see ThemeLocal. */
public final class ColorLocals {
    public static final ThemeLocal LOCAL_COLORS = ThemeLocal.COLORS;
    public static final ThemeLocal CURRENT = ThemeLocal.COLORS;
    public static final ThemeLocal local = ThemeLocal.COLORS;
    public static final ThemeLocal LOCAL = ThemeLocal.COLORS;
    public static final ThemeLocal key = ThemeLocal.COLORS;
}
