/*
 * Forwards every argument, the composer and the flags of ConditionScaffold.render unchanged, and
 * keeps no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The condition dialogs' name for the card frame: see ConditionScaffold. */
public final class ConditionDialogs {
    private ConditionDialogs() {
    }

    public static void ConditionScaffold(Object scope, String title, Function0 onClose, String subtitle, boolean canSave, String confirmLabel,
            Function0 onSave, Function0 onBack, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bit layout is the one render
        // reads.
        unnamed.ConditionScaffold.render(scope, title, onClose, subtitle, canSave, confirmLabel, onSave, onBack, content, composer, changed, defaults);
    }
}
