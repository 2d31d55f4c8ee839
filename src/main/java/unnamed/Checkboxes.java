/*
 * Forwards every argument of a material3-style checkbox call, unchanged and in the same order, to
 * ToggleControls.toggle.
 */
package unnamed;

/** material3 Checkbox under ContentLambda3's holder name (see ToggleControls.toggle). */
public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The changed and defaults bits pass through untouched, so toggle sees the caller's
        // Compose flags.
        ToggleControls.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
