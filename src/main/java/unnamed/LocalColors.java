package unnamed;

/** The theme's typography (MaterialTheme.typography as a ThemeColors) local under the names the screens read; see ThemeLocal. */
public final class LocalColors {
    public static final ThemeLocal LOCAL = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal local = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal KEY = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal key = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal current = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal CURRENT = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal a = ThemeLocal.TYPOGRAPHY;
    public static final ThemeLocal INSTANCE = ThemeLocal.TYPOGRAPHY;
}
