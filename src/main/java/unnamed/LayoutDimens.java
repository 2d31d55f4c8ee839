package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class LayoutDimens extends Dimens {
    protected LayoutDimens(long[] c) {
        super(c);
    }
}
