/*
 * An immutable pair of a device-state condition and a plan id with value equality, so equal pairs
 * collapse into one in sets and map keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PlanRegistration {
    public final DeviceStateCondition condition;
    public final String planId;

    public PlanRegistration(final DeviceStateCondition deviceStateCondition, final String str) {
        // A null plan id throws NullPointerException here.
        str.getClass();
        this.condition = deviceStateCondition;
        this.planId = str;
    }

    public final boolean equals(final Object o) {
        return this == o || ((o instanceof PlanRegistration) && this.condition.equals(((PlanRegistration) o).condition) && Intrinsics.areEqual(this.planId, ((PlanRegistration) o).planId));
    }

    public final int hashCode() {
        // The condition's hash times 31 plus the plan id's hash, built from the same two fields
        // that equals compares.
        return this.planId.hashCode() + (this.condition.hashCode() * 31);
    }

    public final String toString() {
        return "Reg(condition=" + this.condition + ", planId=" + this.planId + ")";
    }
}
