/*
 * Value type pairing a place condition with a plan id. Equality, hashing and the string form all
 * cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NearTarget {
    public final PlaceQuery condition;
    public final String planId;

    public NearTarget(PlaceQuery condition, String planId) {
        // A null planId throws here. condition is not checked, and a null condition makes equals
        // and hashCode throw.
        planId.getClass();
        this.condition = condition;
        this.planId = planId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NearTarget) {
                NearTarget other = (NearTarget) o;
                if (condition.equals(other.condition) && Intrinsics.areEqual(planId, other.planId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = condition.hashCode() * 31;
        return planId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "NearTarget(condition=" + condition + ", planId=" + planId + ")";
    }
}
