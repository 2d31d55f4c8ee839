package unnamed;

import kotlin.Unit;

/** Kind 1: the plan editor's summary row of the plan. */
public final class PlanSummaryBlock implements TriFunction {
    public final Plan plan;
    public final byte kind;

    public PlanSummaryBlock(Plan plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        PlanEditorPartsKt.PlanSummary(plan, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
