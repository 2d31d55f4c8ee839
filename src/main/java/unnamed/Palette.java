package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class Palette extends ColorPalette {
    protected Palette(long[] c) {
        super(c);
    }
}
