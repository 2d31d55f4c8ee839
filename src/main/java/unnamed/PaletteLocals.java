package unnamed;

/** The theme's colours (MaterialTheme.colorScheme as a Dimen) local under the names the screens read; see ThemeLocal. */
public final class PaletteLocals {
    public static final ThemeLocal CURRENT = ThemeLocal.COLORS;
    public static final ThemeLocal localPalette = ThemeLocal.COLORS;
}
