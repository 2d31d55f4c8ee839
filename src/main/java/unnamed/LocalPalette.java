package unnamed;

/** The weather card's sky colours (PaletteColors), the same under every theme. */
public final class LocalPalette {
    public static final LocalKey key = new LocalKey((kotlin.jvm.functions.Function0) PaletteColors::new, (byte) 4);

    private LocalPalette() {
    }
}
