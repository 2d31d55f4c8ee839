package unnamed;

import kotlin.Unit;

/**
 * Kind 1: the plan editor's summary row of a plan with several steps: when the plan next fires
 * (NextFireLabel.NextPlanLabel for the whole plan; each step card shows its own).
 */
public final class PlanSummaryBlock implements TriFunction {
    public final Plan plan;
    public final byte kind;

    public PlanSummaryBlock(Plan plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        NextFireLabel.NextPlanLabel(plan, null, null, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
