package unnamed;

/** A prompt (gate) condition of the model's flat condition list: its label, optional child by id, and when it asks again. */
public final class PromptSpec implements ConditionNode {
    public final Long backAfterMillis;
    public final String id;
    public final String label;
    public final String childId;

    public PromptSpec(Long backAfterMillis, String id, String label, String childId) {
        this.backAfterMillis = backAfterMillis;
        this.id = id;
        this.label = label;
        this.childId = childId;
    }

    @Override
    public String getId() {
        return id;
    }
}
