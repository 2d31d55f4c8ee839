package unnamed;

/** The theme's typography (MaterialTheme.typography as a ThemeColors) local under the names the screens read; see ThemeLocal. */
public final class TypeScaleLocal {
    public static final ThemeLocal current = ThemeLocal.TYPOGRAPHY;
}
