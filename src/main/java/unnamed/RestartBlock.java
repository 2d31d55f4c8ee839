/*
 * Callback that reruns PlannerPanel.EmptyState with the onPrompt and modifier captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlannerPanel.EmptyState with the same arguments and the caller's flags. */
public final class RestartBlock implements Function2 {
    public final int changed;
    public final ValueMapper onPrompt;
    public final Modifier modifier;

    public RestartBlock(int changed, ValueMapper onPrompt, Modifier modifier) {
        this.changed = changed;
        this.onPrompt = onPrompt;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The second argument is unused. The captured flags get their lowest bit set before
        // Composer.updateChangedFlags turns them into the rerun's flags.
        PlannerPanel.EmptyState(Composer.updateChangedFlags(changed | 1), onPrompt, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
