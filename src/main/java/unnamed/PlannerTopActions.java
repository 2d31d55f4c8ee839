/*
 * Each invoke draws the history, new-conversation and settings buttons from the three callbacks
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The planner top bar's actions (a RowScope block): history, a new conversation, settings (PlannerPanel.OptionsMenu). */
public final class PlannerTopActions implements Function3 {
    public final ActionCallback onHistory;
    /**
     * May be null, and plannerTopActions then leaves out the new-conversation button.
     */
    public final ActionCallback onReset;
    public final ActionCallback onSettings;

    public PlannerTopActions(ActionCallback onHistory, ActionCallback onReset, ActionCallback onSettings) {
        this.onHistory = onHistory;
        this.onReset = onReset;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // The row scope and incoming flags go unused, and plannerTopActions always gets 0 as its
        // flags.
        PlannerSlots.plannerTopActions(onHistory, onReset, onSettings, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
