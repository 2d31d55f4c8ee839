package unnamed;

/** A name of material3's Typography (see z05); the theme object is a ThemeColors. */
public class TypeScale extends z05 {
    protected TypeScale(z05 t) {
        super(t);
    }
}
