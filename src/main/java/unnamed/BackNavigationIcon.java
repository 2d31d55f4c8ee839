/*
 * Fits the planner's back icon into a two-argument composable slot that a top bar calls with its
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A top bar's navigation icon: back (PlannerPanel.OptionsMenu). */
public final class BackNavigationIcon implements Function2 {
    public final ActionCallback onBack;

    public BackNavigationIcon(ActionCallback onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The slot's change flags are ignored and 0 is passed in their place.
        PlannerSlots.plannerBackIcon(onBack, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
