package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class Dimens extends DimensionsHolder {
    protected Dimens(long[] c) {
        super(c);
    }
}
