package unnamed;

/**
 * A gate of a step's condition tree as the condition picker lists it ("when X is ticked off"): its id is what
 * a GateState condition of another step waits on. WrapperNode (the Gate condition) is one.
 */
public abstract class StepItem extends StyleNode {
    public final String id;

    protected StepItem(String id) {
        this.id = id;
    }
}
