/*
 * A Function2 that runs NextFireLabel.NextPlanLabel again for the stored plan and line, with no
 * modifier, on the composer it is handed, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts NextFireLabel.NextPlanLabel (kinds 0 and 1: returned early, default modifier). */
public final class PlanLabelRestart implements Function2 {
    private final Plan plan;
    private final Line line;
    private final int changed;
    private final byte kind;

    public PlanLabelRestart(Plan plan, Line line, int changed, byte kind) {
        this.plan = plan;
        this.line = line;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Sets the lowest bit of the stored changed flags before updateChangedFlags; the second
        // argument of invoke goes unused.
        NextFireLabel.NextPlanLabel(plan, line, null, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
