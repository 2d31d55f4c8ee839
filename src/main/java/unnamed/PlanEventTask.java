package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;

/**
 * Runs for a plan, by kind. Kind 0: the Add form's undo of a captured reminder, which takes its saved plan back out.
 * Kind 1: a plan deleted remotely (after a synced plan list is stored); its scheduled items are cancelled.
 */
public final class PlanEventTask implements Action {
    public final Plan plan;
    public final byte kind;

    public PlanEventTask(Plan plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            for (Object saved : (Iterable) PlanRepository.plansState.getValue()) {
                if (((Plan) saved).planId.equals(plan.planId)) {
                    PlanRepository.INSTANCE.removePlan((Plan) saved);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        for (Line entry : plan.entries) {
            ScheduledItemManager.cancelAll(PlanRepository.appContext, entry.spans, EmptySet.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
