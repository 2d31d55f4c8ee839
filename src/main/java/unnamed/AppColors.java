package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class AppColors extends LocalDimens {
    protected AppColors(long[] c) {
        super(c);
    }
}
