/*
 * Holds one chat message that carries a plan, with value equality over all six fields in
 * declaration order. id and plan must be non-null, since the constructor throws
 * NullPointerException otherwise, while targetPlanId and savedAtMillis may be null. hashCode folds
 * the fields in the same order with multiplier 31, with a null field contributing 0, so equal
 * messages hash alike. toString lists every field by name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PlanMessage implements MessageRecord {
    public final String id;
    public final Plan plan;
    public final boolean saved;
    public final String targetPlanId;
    public final boolean ephemeral;
    /**
     * Null when no save time is recorded; equality and hashing treat null as a distinct value.
     */
    public final Long savedAtMillis;

    public PlanMessage(String id, Plan plan, boolean saved, String targetPlanId, boolean ephemeral, Long savedAtMillis) {
        id.getClass();
        plan.getClass();
        this.id = id;
        this.plan = plan;
        this.saved = saved;
        this.targetPlanId = targetPlanId;
        this.ephemeral = ephemeral;
        this.savedAtMillis = savedAtMillis;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanMessage)) {
            return false;
        }
        PlanMessage planMessage = (PlanMessage) obj;
        if (!Intrinsics.areEqual(this.id, planMessage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, planMessage.plan)) {
            return false;
        }
        if (this.saved != planMessage.saved) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPlanId, planMessage.targetPlanId)) {
            return false;
        }
        if (this.ephemeral != planMessage.ephemeral) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedAtMillis, planMessage.savedAtMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 + plan.hashCode(), times 31, then mixes in saved.
        int hash = FragmentStateUtil.hashWithBoolean((this.plan.hashCode() + (this.id.hashCode() * 31)) * 31, this.saved, 31);
        String str = this.targetPlanId;
        int hash2 = FragmentStateUtil.hashWithBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, this.ephemeral, 31);
        Long l = this.savedAtMillis;
        return hash2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlanMessage(id=" + this.id + ", plan=" + this.plan + ", saved=" + this.saved + ", targetPlanId=" + this.targetPlanId + ", ephemeral=" + this.ephemeral + ", savedAtMillis=" + this.savedAtMillis + ")";
    }
}
