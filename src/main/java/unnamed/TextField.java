/*
 * A holder that cannot be instantiated, whose show method hands its twenty arguments, in the same
 * order, to SnackbarHost.text.
 */
package unnamed;

/** material3 Text under the holder name DateRangeContent calls (see SnackbarHost.text: same arguments). */
public final class TextField {
    /**
     * The private constructor leaves the static show as the only entry point.
     */
    private TextField() {
    }

    /**
     * The composer arrives as a plain Object, and the changed, changed1 and defaults flags are not
     * altered on the way through.
     */
    public static void show(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer,
            int changed, int changed1, int defaults) {
        SnackbarHost.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
