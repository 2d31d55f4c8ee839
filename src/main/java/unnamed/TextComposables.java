/*
 * Offers two identical forwards to SnackbarHost.text, text and b, plus a sheetTitle wrapper that
 * turns a defaults mask into SheetRowsKt.sheetTitle's fallbacks. The text forwards take a typed
 * Composer but pass every argument through unchanged.
 */
package unnamed;

/** material3 Text under this holder's names, with SnackbarHost.text's twenty arguments. */
public final class TextComposables {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        SnackbarHost.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Same body as text, so both names reach the same call with the same flags.
     */
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        SnackbarHost.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** A sheet's title (SheetRowsKt.sheetTitle); defaults 2 the modifier, 4 the line limit. */
    public static void sheetTitle(String title, Object modifier, int maxLines, Object composer, int changed, int defaults) {
        // Worked example: defaults 6 sends (title, null, 0, composer, 0), while defaults 0 passes
        // the caller's modifier and maxLines. With bit 2 clear, the modifier is cast to Modifier,
        // which throws ClassCastException for any other type. The caller's changed flags are
        // dropped and 0 is sent instead.
        SheetRowsKt.sheetTitle(title, (defaults & 2) != 0 ? null : (androidx.compose.ui.Modifier) modifier, (defaults & 4) != 0 ? 0 : maxLines,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
