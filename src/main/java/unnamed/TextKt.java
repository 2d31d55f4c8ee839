/*
 * Wraps SnackbarHost.text for callers that hold alignment as a SpanHolder and the style as a
 * TextStyle2. text boxes the SpanHolder's int into a TextAlignValue and forwards everything else
 * as is, and Text only calls text.
 */
package unnamed;

/** material3's Text as the files call it (text, modifier, colour, ..., alignment, ..., line limits, style, composer, flags); see SnackbarHost.text. */
public final class TextKt {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object decoration, SpanHolder align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle2 style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // A null align stays null; otherwise its value is boxed. For example, align.value 3
        // arrives as TextAlignValue(3), which maps to TextAlign.Center, while any value outside 1
        // to 6 maps to TextAlign.Unspecified.
        SnackbarHost.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align == null ? null : new TextAlignValue(align.value),
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** text(...) under material3's own name. */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object decoration, SpanHolder align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle2 style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // Delegating to text keeps the SpanHolder conversion in one place for both names.
        text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, defaults);
    }
}
