package unnamed;

/** A gate of a plan's step, with the plan's id and name and the step's name (AppHelpers.flattenGateItems builds one per gate). */
public final class GateItem {
    public final WrapperNode gate;
    public final WrapperNode node;
    public final WrapperNode a;
    public final String planId;
    public final String planName;
    public final String stepName;

    public GateItem(WrapperNode gate, String planId, String planName, String stepName) {
        this.gate = gate;
        this.node = gate;
        this.a = gate;
        this.planId = planId;
        this.planName = planName;
        this.stepName = stepName;
    }
}
