package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** ui's generic font families (FontFamily.Default, FontFamily.Monospace) under the files' holder name. */
public final class FontFamilies {
    public static final FontFamilySpec DEFAULT = new FontFamilySpec(FontFamily.Companion.getDefault());
    public static final FontFamilySpec MONOSPACE = new FontFamilySpec(FontFamily.Companion.getMonospace());

    private FontFamilies() {
    }
}
