/*
 * A holder whose text method forwards all twenty arguments, in order, to TextViews.text.
 */
package unnamed;

/** material3's Text with its defaults mask under this holder's name (see TextViews.text). */
public final class TextKit {
    /**
     * The private constructor leaves the static text as the only entry point.
     */
    private TextKit() {
    }

    /**
     * The defaults mask and both changed words pass through untouched, so their bits mean whatever
     * TextViews.text reads.
     */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
