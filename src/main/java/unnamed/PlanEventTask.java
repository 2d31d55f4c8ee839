package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;

/** Runs after a synced plan list is stored, by kind. Kind 1: a plan deleted remotely; its scheduled items are cancelled. */
public final class PlanEventTask implements Action {
    public final Plan plan;
    public final byte kind;

    public PlanEventTask(Plan plan, byte kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        for (Line entry : plan.entries) {
            ScheduledItemManager.cancelAll(PlanRepository.appContext, entry.spans, EmptySet.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
