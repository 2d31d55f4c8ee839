package unnamed;

/** The theme's typography (MaterialTheme.typography as a ThemeColors) local under the name the forms read; see ThemeLocal. */
public final class ColorsKt {
    public static final ThemeLocal current = ThemeLocal.TYPOGRAPHY;
}
