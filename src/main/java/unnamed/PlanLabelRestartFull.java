/*
 * A Function2 that runs NextFireLabel.NextPlanLabel again for the stored plan, line and modifier
 * on the composer it is handed, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts NextFireLabel.NextPlanLabel with its modifier (kind 2). */
public final class PlanLabelRestartFull implements Function2 {
    private final Plan plan;
    private final Line line;
    private final UiModifier modifier;
    private final int changed;
    private final byte kind;

    public PlanLabelRestartFull(Plan plan, Line line, UiModifier modifier, int changed, byte kind) {
        this.plan = plan;
        this.line = line;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Unlike PlanLabelRestart, the stored modifier is passed through; the stored flags get
        // their lowest bit set before updateChangedFlags, and changedNow is ignored.
        NextFireLabel.NextPlanLabel(plan, line, modifier, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
