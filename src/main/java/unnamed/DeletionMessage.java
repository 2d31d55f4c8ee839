package unnamed;

/** A planner conversation's message that deleted a plan (target: its name); the history row's snippet names it. */
public final class DeletionMessage implements MessageRecord {
    public final String id;
    public final String target;

    public DeletionMessage(String id, String target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public String getId() {
        return id;
    }
}
