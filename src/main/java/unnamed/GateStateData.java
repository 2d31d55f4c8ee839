/*
 * Holds one GateState condition: its own id, the gate it checks and whether that gate should be
 * open or closed. The constructor copies id into stepId and test into state, so each pair always
 * holds the same value.
 */
package unnamed;

/** The GateState condition (ConditionType.GateState). */
public final class GateStateData extends StyleNode {
    public final String id;
    public final String stepId;
    public final String gateId;
    public final GateTest test;
    /** test under the names RuleHelpers reads. */
    public final GateTest state;

    public GateStateData(String id, String gateId, GateTest test) {
        this.id = id;
        this.stepId = id;
        this.gateId = gateId;
        this.test = test;
        this.state = test;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality and hash use only id, gateId and test. stepId and state always mirror id and
        // test, so leaving them out changes nothing.
        if (!(other instanceof GateStateData)) return false;
        GateStateData o = (GateStateData) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(gateId, o.gateId)
                && java.util.Objects.equals(test, o.test);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, gateId, test);
    }

    @Override
    public String toString() {
        return "GateStateData(" + "id=" + id + ", " + "gateId=" + gateId + ", " + "test=" + test + ")";
    }
}
