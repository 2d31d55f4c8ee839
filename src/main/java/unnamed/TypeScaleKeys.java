package unnamed;

/** The theme's typography (MaterialTheme.typography as a ThemeColors) local under the names the screens read; see ThemeLocal. */
public final class TypeScaleKeys {
    public static final ThemeLocal typeScale = ThemeLocal.TYPOGRAPHY;
}
