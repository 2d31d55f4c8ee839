package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class DimensionsHolder extends Palette {
    protected DimensionsHolder(long[] c) {
        super(c);
    }
}
