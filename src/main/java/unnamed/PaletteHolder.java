package unnamed;

/**
 * Light and dark palettes, created once when the class loads and then shared.
 */
public final class PaletteHolder {
    public static final FallbackScrollHelper LIGHT_PALETTE = new FallbackScrollHelper((byte) 20);
    public static final ColorPalette DARK_PALETTE = new ColorPalette((byte) 21);
}
