/*
 * Immutable value made of a gate id, a target action id, a test name and a numeric threshold.
 * Equality, hashing and the text form all cover these four fields.
 */
package unnamed;

public final class PendingCondition {
    public final String gateId;
    public final String targetActionId;
    public final String test;
    public final double threshold;

    public PendingCondition(String gateId2, String targetActionId2, String test2, double threshold2) {
        this.gateId = gateId2;
        this.targetActionId = targetActionId2;
        this.test = test2;
        this.threshold = threshold2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCondition)) {
            return false;
        }
        PendingCondition pendingCondition = (PendingCondition) obj;
        // All three strings must be non-null, or equals throws. Double.compare makes NaN equal to
        // NaN and treats 0.0 and -0.0 as different.
        return this.gateId.equals(pendingCondition.gateId) && this.targetActionId.equals(pendingCondition.targetActionId) && this.test.equals(pendingCondition.test) && Double.compare(this.threshold, pendingCondition.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded with multiplier 31, starting from gateId.hashCode() * 31,
        // and then Double.hashCode of the threshold is added. This matches the Double.compare rule
        // used in equals.
        return Double.hashCode(this.threshold) + FragmentStateUtil.hashWithString(FragmentStateUtil.hashWithString(this.gateId.hashCode() * 31, 31, this.targetActionId), 31, this.test);
    }

    @Override
    public final String toString() {
        String str = this.gateId;
        String str2 = this.targetActionId;
        String str3 = this.test;
        double d = this.threshold;
        StringBuilder sb = new StringBuilder("Pending(gateId=");
        sb.append(str);
        sb.append(", targetActionId=");
        sb.append(str2);
        sb.append(", test=");
        sb.append(str3);
        sb.append(", threshold=");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}
