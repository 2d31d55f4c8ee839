/*
 * Groups thin forwards to other routines: text drawing goes to SnackbarHost.text, string and
 * plural lookups go to StringResources, and an icon-label-value line goes to
 * ContentDisplaysKt.IconLine.
 */
package unnamed;

/** material3 Text and stringResource under another holder name; see SnackbarHost.text and StringResources. */
public final class Texts {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        SnackbarHost.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Returns whatever StringResources.stringResource resolves for id in the given composer.
     */
    public static String string(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    /**
     * id, count and args are forwarded in order, and the result is the string
     * StringResources.pluralStringResource builds.
     */
    public static String plural(int id, int count, Object[] args, Object composer) {
        return StringResources.pluralStringResource(id, count, args, composer);
    }

    /** An icon, a label and a value on one line (ContentDisplays' IconLine). */
    public static void iconRow(IconImage icon, String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        // Passes the wrapped icon.real rather than the IconImage itself, and 0 instead of the
        // caller's changed, so the caller's flags never reach IconLine.
        ContentDisplaysKt.IconLine(icon.real, label, value, composer, 0);
    }
}
