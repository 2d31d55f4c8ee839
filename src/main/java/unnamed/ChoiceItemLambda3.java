/*
 * One Function2 class plays two roles, chosen by the constructor used. The two-argument form draws
 * ChoiceItem's card content. The three-argument form reruns PlannerComponents.ChoiceItem with
 * saved flags as its restart block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlannerComponents.ChoiceItem's card content (PlannerSlots.choiceItemContent), or, built with the caller's flags, its restart.
 */
public final class ChoiceItemLambda3 implements Function2 {
    public final PlannedItem message;
    public final ActionCallback onDismiss;
    public final int changed;
    /**
     * Set only by the constructor: false for the content form, true for the restart form.
     */
    public final boolean restart;

    public ChoiceItemLambda3(PlannedItem message, ActionCallback onDismiss) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.changed = 0;
        this.restart = false;
    }

    public ChoiceItemLambda3(PlannedItem message, ActionCallback onDismiss, int changed) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        if (restart) {
            // Restart path: bit 0 of the saved changed value forces ChoiceItem to run. changedNow
            // is not read in either branch.
            PlannerComponents.ChoiceItem(message, onDismiss, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        } else {
            // Content path: passes 0 flags, so the content does not skip on the caller's flag
            // bits.
            PlannerSlots.choiceItemContent(message, onDismiss, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
