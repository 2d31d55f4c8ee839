package unnamed;

/** The content a step's action shows (text, checklist, task list, link, session ...). */
public abstract class ContentBase {
    /** Whether the content shows anything. */
    public boolean isVisible() {
        return true;
    }

    /** Whether the content is tied to a condition by id. */
    public boolean hasConditionId() {
        return false;
    }

    /** Whether the content is complete enough to save (the editors' name for hasConditionId). */
    public boolean isEditable() {
        return hasConditionId();
    }
}
