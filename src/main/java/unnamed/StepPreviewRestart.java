/*
 * Captures every argument of StepPreviewList, modifier included, and passes them again on invoke,
 * so a recomposition gets the same inputs as the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUiUtils.StepPreviewList with the same arguments. */
public final class StepPreviewRestart implements Function2 {
    private final Plan plan;
    private final boolean singleStep, limitedView;
    private final ComposeModifier modifier;
    private final int changed, defaults;
    /**
     * The constructor takes the modifier before limitedView, the same order StepPreviewList uses.
     */
    public StepPreviewRestart(Plan plan, boolean singleStep, ComposeModifier modifier, boolean limitedView, int changed, int defaults) {
        this.plan = plan;
        this.singleStep = singleStep;
        this.modifier = modifier;
        this.limitedView = limitedView;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Only the composer comes from invoke. The second argument is not read, and the stored
        // flags are passed with their low bit set.
        ComposeUiUtils.StepPreviewList(plan, singleStep, modifier, limitedView, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
