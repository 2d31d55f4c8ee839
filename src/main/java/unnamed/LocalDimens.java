package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class LocalDimens extends ColorScheme {
    protected LocalDimens(long[] c) {
        super(c);
    }
}
