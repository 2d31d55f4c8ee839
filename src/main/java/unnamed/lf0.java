package unnamed;

/** The theme's colours (MaterialTheme.colorScheme as a Dimen) local under the names the screens read; see ThemeLocal. */
public final class lf0 {
    public static final ThemeLocal a = ThemeLocal.COLORS;
}
