/*
 * An immutable value that ties a gate id to the card action it ticks, with a test name and a
 * numeric threshold. Equality and hashing cover all four fields, so two links built from the same
 * values match as map keys or set members.
 */
package unnamed;

/** A legacy gate link: which Gate a card action ticks, on which test and threshold. */
public final class GateActionLink {
    public final String gateId;
    public final String targetActionId;
    public final String test;
    public final double threshold;

    public GateActionLink(String gateId, String targetActionId, String test, double threshold) {
        this.gateId = gateId;
        this.targetActionId = targetActionId;
        this.test = test;
        this.threshold = threshold;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GateActionLink)) return false;
        GateActionLink o = (GateActionLink) other;
        // The three strings compare through Objects.equals, so null fields are allowed, while the
        // double threshold compares with ==.
        return java.util.Objects.equals(gateId, o.gateId)
                && java.util.Objects.equals(targetActionId, o.targetActionId)
                && java.util.Objects.equals(test, o.test)
                && threshold == o.threshold;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(gateId, targetActionId, test, threshold);
    }

    @Override
    public String toString() {
        // Prints, for example, GateActionLink(gateId=g1, targetActionId=a1, test=above,
        // threshold=0.5).
        return "GateActionLink(" + "gateId=" + gateId + ", " + "targetActionId=" + targetActionId + ", " + "test=" + test + ", " + "threshold=" + threshold + ")";
    }
}
