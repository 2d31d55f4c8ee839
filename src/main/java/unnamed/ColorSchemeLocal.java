package unnamed;

/** The theme's colours (MaterialTheme.colorScheme as a Dimen) local under the names the screens read; see ThemeLocal. */
public final class ColorSchemeLocal {
    public static final ThemeLocal LOCAL = ThemeLocal.COLORS;
}
