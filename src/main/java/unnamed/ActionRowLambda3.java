/*
 * Calls a composable again with the four callbacks and the flags stored at construction, and kind
 * picks which one. Kind 1 calls PlannerComponents.ActionRow with the callbacks cast to ap1. Any
 * other kind calls PlannerPanel.OptionsMenu with them cast to ActionCallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts, with the same callbacks and the caller's flags (its restart scope's block): kind 0 PlannerPanel.OptionsMenu, kind 1
 * PlannerComponents.ActionRow (its callbacks are ap1, hence the Action fields).
 */
public final class ActionRowLambda3 implements Function2 {
    public final Action onBack;
    public final Action onHistory;
    public final Action onReset;
    public final Action onSettings;
    public final int changed;
    public final byte kind;

    public ActionRowLambda3(Action onBack, Action onHistory, Action onReset, Action onSettings, int changed, byte kind) {
        this.onBack = onBack;
        this.onHistory = onHistory;
        this.onReset = onReset;
        this.onSettings = onSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // Only kind 1 selects ActionRow. Every other value, not just 0, falls through to
        // OptionsMenu, and a stored callback of the wrong type for that branch throws
        // ClassCastException.
        if (kind == 1) {
            // Bit 0 is set on the stored flags before updateChangedFlags, so a stored changed of 4
            // is passed on as updateChangedFlags(5).
            PlannerComponents.ActionRow((ap1) onBack, (ap1) onHistory, (ap1) onReset, (ap1) onSettings, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        } else {
            PlannerPanel.OptionsMenu((ActionCallback) onBack, (ActionCallback) onHistory, (ActionCallback) onReset, (ActionCallback) onSettings, (Composer) composer,
                    Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
