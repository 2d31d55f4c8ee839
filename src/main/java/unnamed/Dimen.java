package unnamed;

/**
 * The theme's colour object: material3's current ColorScheme (MaterialTheme.colorScheme) under every
 * colour name the screens cast to (jf0, ColorScheme, LocalDimens, AppColors, DimensionsValues, ColorPalette,
 * Palette, DimensionsHolder, Dimens, LayoutDimens, Dimen).
 * LocalSpacing and the other colour locals hold it.
 */
public final class Dimen extends LayoutDimens {
    private static androidx.compose.material3.ColorScheme lastReal;
    private static Dimen last;

    private Dimen(long[] c) {
        super(c);
    }

    public static Dimen of(androidx.compose.material3.ColorScheme real) {
        if (real != lastReal || last == null) {
            last = new Dimen(UiThemeKt.schemeColors(real));
            lastReal = real;
        }
        return last;
    }
}
