/*
 * Forwards every argument of show unchanged to Switches.toggleSwitch, so callers using this name
 * get the same switch.
 */
package unnamed;

/** material3 Switch under FormSectionsLambda's name: show(...) is Switches.toggleSwitch. */
public final class ToggleSwitch {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ToggleSwitch() {
    }

    public static void show(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Switches.toggleSwitch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
