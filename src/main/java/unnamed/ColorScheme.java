package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class ColorScheme extends jf0 {
    protected ColorScheme(long[] c) {
        super(c);
    }
}
