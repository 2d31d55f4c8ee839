/*
 * Keeps the three navigation callbacks. Each time Compose invokes this slot with a composer, it
 * draws PlannerSlots.actionRowTopBar with them, and it passes 0 in place of the changed argument
 * it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PlannerComponents.ActionRow's top bar (its scaffold's topBar): PlannerSlots.actionRowTopBar. */
public final class TopBarActionsLambda implements Function2 {
    public final Action onBack;
    public final Action onOpenHistory;
    public final Action onOpenSettings;

    public TopBarActionsLambda(Action onBack, Action onOpenHistory, Action onOpenSettings) {
        this.onBack = onBack;
        this.onOpenHistory = onOpenHistory;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlannerSlots.actionRowTopBar(onBack, onOpenHistory, onOpenSettings, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
