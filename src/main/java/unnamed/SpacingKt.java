package unnamed;

/** The theme's colours (MaterialTheme.colorScheme as a Dimen) local under the names the screens read; see ThemeLocal. */
public final class SpacingKt {
    public static final ThemeLocal current = ThemeLocal.COLORS;
}
