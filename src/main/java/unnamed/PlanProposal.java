/*
 * Immutable proposal wrapping a Plan, with flags for saved and ephemeral, an optional target plan
 * id and an optional save time. isBlockedBy uses a plan stack and per-plan modification times to
 * decide whether a saved proposal is blocked, and copySaved returns a copy marked saved.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PlanProposal extends PlanBase {

    public final String id;
    public final Plan plan;
    /** Whether the user has saved this plan. */
    public final boolean saved;
    /** The id of the saved plan which this proposal modifies. */
    public final String targetPlanId;
    public final boolean ephemeral;
    public final Long savedAtMillis;

    public PlanProposal(String id, Plan plan, boolean saved, String targetPlanId, boolean ephemeral, Long savedAtMillis) {
        // getClass throws NullPointerException on a null id or plan, so hashCode can call both
        // directly; the other reference fields may be null.
        id.getClass();
        plan.getClass();
        this.id = id;
        this.plan = plan;
        this.saved = saved;
        this.targetPlanId = targetPlanId;
        this.ephemeral = ephemeral;
        this.savedAtMillis = savedAtMillis;
    }

    public PlanProposal(String id, Plan plan, String targetId, boolean ephemeral, int i) {
        // Bit 8 of i drops targetId to null and bit 16 drops ephemeral to false; saved is always
        // false and savedAtMillis null. With i = 24 both arguments are ignored.
        this(id, plan, false, (i & 8) != 0 ? null : targetId, (i & 16) != 0 ? false : ephemeral, null);
    }

    public final boolean isBlockedBy(List<Plan> planStack, Map<String, Long> modifiedAtMillis) {

        planStack.getClass();
        modifiedAtMillis.getClass();
        boolean b = saved;
        // Unsaved or ephemeral proposals are never blocked.
        if (!b || ephemeral) {
            return false;
        }
        if (!planStack.isEmpty()) {
            Iterator<Plan> it = planStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String id = it.next().planId;
                long longValue = 0;
                // Only the first stack entry whose planId equals this plan's id decides the
                // result; areEqual also matches two null ids.
                if (Intrinsics.areEqual(id, this.plan.planId)) {
                    Long l = this.savedAtMillis;
                    if (l != null) {
                        long savedAt = l;
                        // A missing time counts as 0. With savedAtMillis 1000, a time of 1500
                        // returns true, while 900, no entry, or a null savedAtMillis return false.
                        Long modified = modifiedAtMillis.get(this.plan.planId);
                        if (modified != null) {
                            longValue = modified;
                        }
                        if (longValue > savedAt) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        // A saved, non-ephemeral proposal whose plan is absent from the stack, including when the
        // stack is empty, is blocked.
        return true;
    }

    public static PlanProposal copySaved(PlanProposal planProposal, Long l, int i) {
        String proposalId = planProposal.id;
        Plan plan = planProposal.plan;
        String targetId = planProposal.targetPlanId;
        boolean isEphemeral = planProposal.ephemeral;
        // Bit 32 of i keeps the original savedAtMillis: copySaved(p, 5L, 0) stores 5, while
        // copySaved(p, 5L, 32) keeps p's value.
        if ((i & 32) != 0) {
            l = planProposal.savedAtMillis;
        }
        proposalId.getClass();
        plan.getClass();
        return new PlanProposal(proposalId, plan, true, targetId, isEphemeral, l);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlanProposal)) {
            return false;
        } else {
            PlanProposal other = (PlanProposal) obj;
            return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.plan, other.plan) && this.saved == other.saved
                    && Intrinsics.areEqual(this.targetPlanId, other.targetPlanId) && this.ephemeral == other.ephemeral
                    && Intrinsics.areEqual(this.savedAtMillis, other.savedAtMillis);
        }
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode() * 31;
        // Every field that equals compares feeds the hash, in the same order; a null targetPlanId
        // or savedAtMillis adds 0.
        int h1 = FragmentStateUtil.hashWithBoolean((this.plan.hashCode() + h) * 31, this.saved, 31);
        int h2 = FragmentStateUtil.hashWithBoolean((h1 + (this.targetPlanId == null ? 0 : this.targetPlanId.hashCode())) * 31, this.ephemeral, 31);
        return h2 + (this.savedAtMillis != null ? this.savedAtMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlanProposal(id=" + this.id + ", plan=" + this.plan + ", saved=" + this.saved + ", targetPlanId=" + this.targetPlanId
                + ", ephemeral=" + this.ephemeral + ", savedAtMillis=" + this.savedAtMillis + ")";
    }
}
