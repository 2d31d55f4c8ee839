package unnamed;

/** A name of material3's ColorScheme (see jf0); the theme object is a Dimen. */
public class DimensionsValues extends AppColors {
    protected DimensionsValues(long[] c) {
        super(c);
    }
}
