/*
 * A TypeScale built from a z05. The public constructor takes thirty styles and hands them, in
 * order, to z05's constructor.
 */
package unnamed;

/** A name of material3's Typography (see z05); the theme object is a ThemeColors. */
public class TextStyleSet extends TypeScale {
    /**
     * Protected, so only subclasses can wrap an existing z05 directly.
     */
    protected TextStyleSet(z05 t) {
        super(t);
    }

    /** material3's Typography(displayLarge ... labelSmall, then the fifteen emphasized styles), as z05's constructor. */
    public TextStyleSet(TextStyleSpec s0, TextStyleSpec s1, TextStyleSpec s2, TextStyleSpec s3, TextStyleSpec s4, TextStyleSpec s5, TextStyleSpec s6, TextStyleSpec s7, TextStyleSpec s8, TextStyleSpec s9, TextStyleSpec s10, TextStyleSpec s11, TextStyleSpec s12, TextStyleSpec s13, TextStyleSpec s14, TextStyleSpec s15, TextStyleSpec s16, TextStyleSpec s17, TextStyleSpec s18, TextStyleSpec s19, TextStyleSpec s20, TextStyleSpec s21, TextStyleSpec s22, TextStyleSpec s23, TextStyleSpec s24, TextStyleSpec s25, TextStyleSpec s26, TextStyleSpec s27, TextStyleSpec s28, TextStyleSpec s29) {
        // Each argument is cast to TextStyle2, so any other TextStyleSpec implementation throws
        // ClassCastException before z05 is built. A null argument passes the cast unchanged.
        super(new z05((TextStyle2) s0, (TextStyle2) s1, (TextStyle2) s2, (TextStyle2) s3, (TextStyle2) s4, (TextStyle2) s5, (TextStyle2) s6, (TextStyle2) s7, (TextStyle2) s8, (TextStyle2) s9, (TextStyle2) s10, (TextStyle2) s11, (TextStyle2) s12, (TextStyle2) s13, (TextStyle2) s14, (TextStyle2) s15, (TextStyle2) s16, (TextStyle2) s17, (TextStyle2) s18, (TextStyle2) s19, (TextStyle2) s20, (TextStyle2) s21, (TextStyle2) s22, (TextStyle2) s23, (TextStyle2) s24, (TextStyle2) s25, (TextStyle2) s26, (TextStyle2) s27, (TextStyle2) s28, (TextStyle2) s29));
    }
}
