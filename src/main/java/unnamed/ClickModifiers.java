/*
 * Passes every argument straight to Clickables.clickable under this holder's name.
 */
package unnamed;

/** foundation clickable under this holder's name (see Clickables.clickable). */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static <T extends androidx.compose.ui.Modifier> T clickable(androidx.compose.ui.Modifier m, boolean enabled, String onClickLabel,
            Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        // defaults is read in Clickables: for example 6 (bits 2 and 4) drops the label and the
        // role but keeps the given enabled.
        return Clickables.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }
}
