package unnamed;

/** A planner conversation item that proposes one item; DeferredCall kind 3 hands it on as a one-element list. */
public final class SingleItemProposal extends PlanBase {
    public final Object item;

    public SingleItemProposal(Object item) {
        this.item = item;
    }
}
