package unnamed;

/** A leaf condition of the model's flat condition list, already built, under its id. */
public final class LeafSpec implements ConditionNode {
    public final StyleNode condition;
    public final String id;

    public LeafSpec(StyleNode condition, String id) {
        this.condition = condition;
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
