package unnamed;

/**
 * A plan the planner suggests deleting, as the suggested-deletions card reads it (ContentLambda3 kind 9): its id, the
 * plan's name (title) and whether it is deleted. The conversation's items are StepCompletion.
 */
public abstract class PlannedItem extends ResourceMessage {
    public final String title;
    public final boolean deleted;

    protected PlannedItem(String id, String title, boolean deleted) {
        super(id, id);
        this.title = title;
        this.deleted = deleted;
    }
}
