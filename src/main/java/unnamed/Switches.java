/*
 * Renders a Switch through UiControlsKt.uiSwitch; toggle and toggleSwitch take the same arguments,
 * and toggle forwards to toggleSwitch.
 */
package unnamed;

/** material3 Switch under this holder's name: (checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults); see UiControlsKt.uiSwitch. */
public final class Switches {
    private Switches() {
    }

    public static void toggleSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only checked, onCheckedChange, modifier, enabled and defaults reach uiSwitch; colors and
        // changed stay behind, and the last argument is 0.
        UiControlsKt.uiSwitch(checked, onCheckedChange, modifier, enabled, defaults, composer, 0);
    }

    public static void toggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        toggleSwitch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
