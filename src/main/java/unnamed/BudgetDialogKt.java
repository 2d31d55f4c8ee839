/*
 * Forwards material3 Switch calls to Switches.toggle under two names. toggle and
 * renderBudgetDialog pass every argument through unchanged, so they behave alike.
 */
package unnamed;

/** material3 Switch under DateRangeContent's and DelegatingLambda's holder name (see Switches.toggle). */
public final class BudgetDialogKt {
    private BudgetDialogKt() {
    }

    /**
     * changed and defaults are Compose's change and default bitmasks. They reach Switches.toggle
     * as given, so their bit layout must match what it reads.
     */
    public static void toggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Switches.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }

    public static void renderBudgetDialog(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Switches.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
