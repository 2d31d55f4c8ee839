package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * ui's FontFamily under the files' name (a sealed Kotlin class, which Java can't extend): real is the androidx
 * FontFamily; TextStyle2 and Style2 take either.
 */
public class FontFamilySpec {
    public final FontFamily real;

    public FontFamilySpec(FontFamily real) {
        this.real = real;
    }

    /** The androidx FontFamily of a FontFamilySpec or a FontFamily; null for anything else. */
    public static FontFamily real(Object family) {
        return family instanceof FontFamilySpec ? ((FontFamilySpec) family).real : family instanceof FontFamily ? (FontFamily) family : null;
    }
}
