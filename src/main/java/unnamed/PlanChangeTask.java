package unnamed;

import java.util.Set;

import kotlin.Unit;

/**
 * Runs after a synced plan list is stored (kind 23: a plan changed remotely): the stored plan's
 * scheduled items are cancelled, except the ids the merged plan still holds (keepIds), as
 * PlanRepository does for a local edit.
 */
public final class PlanChangeTask implements Action {
    public final Plan stored;
    public final Plan merged;
    public final Plan incoming;
    public final Set keepIds;
    public final byte kind;

    public PlanChangeTask(Plan stored, Plan merged, Plan incoming, Set keepIds, byte kind) {
        this.stored = stored;
        this.merged = merged;
        this.incoming = incoming;
        this.keepIds = keepIds;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        for (Line entry : stored.entries) {
            ScheduledItemManager.cancelAll(PlanRepository.appContext, entry.spans, keepIds);
        }
        return Unit.INSTANCE;
    }
}
