package unnamed;

/** The weather card's sky colours (PaletteColors), the same under every theme. */
public final class LocalPalette {
    public static final LocalKey key = new LocalKey((kotlin.jvm.functions.Function0) PaletteColors::new, (byte) 4);
    /** The theme's colour scheme, under the name ComposeLambda4's account header and offline notice read. */
    public static final ThemeLocal CURRENT = ThemeLocal.COLORS;

    private LocalPalette() {
    }
}
