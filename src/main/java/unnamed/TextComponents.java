/*
 * Exposes material3's LocalTextStyle composition local and a text composable that hands its twenty
 * arguments, unchanged and in order, to SnackbarHost.text.
 */
package unnamed;

/** material3 Text (and its LocalTextStyle) under another holder name; see SnackbarHost.text. */
public final class TextComponents {
    /**
     * Read once when the class loads, so every reader shares the one CompositionLocal that
     * material3 Text reads its default style from.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> localTextStyle =
            androidx.compose.material3.TextKt.getLocalTextStyle();

    /**
     * The changed, changed1 and defaults flags pass through untouched, so their bits mean what
     * SnackbarHost.text reads.
     */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        SnackbarHost.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
