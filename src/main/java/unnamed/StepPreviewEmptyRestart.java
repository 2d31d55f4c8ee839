/*
 * Keeps StepPreviewList's plan, flags and defaults so the returned block can call it again. A null
 * goes in the modifier slot, since this block stores no modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUiUtils.StepPreviewList after its empty-plan branch (no modifier is kept there). */
public final class StepPreviewEmptyRestart implements Function2 {
    private final Plan plan;
    private final boolean singleStep, limitedView;
    private final int changed, defaults;
    public StepPreviewEmptyRestart(Plan plan, boolean singleStep, boolean limitedView, int changed, int defaults) {
        this.plan = plan;
        this.singleStep = singleStep;
        this.limitedView = limitedView;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // limitedView follows the modifier slot here, as in StepPreviewList's parameter order,
        // though it is stored next to singleStep. The stored flags go in with their low bit set.
        ComposeUiUtils.StepPreviewList(plan, singleStep, null, limitedView, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
