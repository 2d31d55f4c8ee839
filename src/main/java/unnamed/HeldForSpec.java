package unnamed;

/** A held-for condition of the model's flat condition list: its child by id, true for duration ms. */
public final class HeldForSpec implements ConditionNode {
    public final long duration;
    public final String id;
    public final String childId;

    public HeldForSpec(long duration, String id, String childId) {
        this.duration = duration;
        this.id = id;
        this.childId = childId;
    }

    @Override
    public String getId() {
        return id;
    }
}
