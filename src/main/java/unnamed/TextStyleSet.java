package unnamed;

/** A name of material3's Typography (see z05); the theme object is a ThemeColors. */
public class TextStyleSet extends TypeScale {
    protected TextStyleSet(z05 t) {
        super(t);
    }
}
