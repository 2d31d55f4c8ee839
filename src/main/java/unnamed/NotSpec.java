package unnamed;

/** A not condition of the model's flat condition list: its child by id. */
public final class NotSpec implements ConditionNode {
    public final String id;
    public final String childId;

    public NotSpec(String id, String childId) {
        this.id = id;
        this.childId = childId;
    }

    @Override
    public String getId() {
        return id;
    }
}
