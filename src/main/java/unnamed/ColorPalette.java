package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class ColorPalette extends DimensionsValues {
    protected ColorPalette(long[] c) {
        super(c);
    }
}
