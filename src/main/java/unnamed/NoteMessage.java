package unnamed;

/** A planner conversation's note message; the history row's snippet shows its text. */
public final class NoteMessage implements MessageRecord {
    public final String id;
    public final String text;

    public NoteMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public String getId() {
        return id;
    }
}
