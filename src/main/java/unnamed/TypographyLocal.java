package unnamed;

/** The theme's typography (MaterialTheme.typography as a ThemeColors) local under the names the screens read; see ThemeLocal. */
public final class TypographyLocal {
    public static final ThemeLocal LOCAL = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal key = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal local = ThemeLocal.TYPOGRAPHY;
}
