package unnamed;

/** The content a step's action shows (text, checklist, task list, link, session ...). */
public abstract class ContentBase extends Node {
    /** Whether the content shows anything. */
    public boolean isVisible() {
        return true;
    }

    /*
     * The content classes override two flags under several names (one name a class): the first
     * (isVisible, isStale, isFullDay, isActive, and isValid on task lists) and a validity check
     * (isValid, isWithinLimits, isMaxEventsInRange, hasConditionId). The defaults below hold for
     * content that overrides neither.
     */
    public boolean isStale() {
        return false;
    }

    public boolean isFullDay() {
        return true;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isWithinLimits() {
        return true;
    }

    public boolean isMaxEventsInRange() {
        return true;
    }

    public boolean hasConditionId() {
        return true;
    }

    /**
     * Whether the content is complete enough to save: the editors' name for the validity check, which a class
     * overrides under one of the four names (task lists' isValid, their first flag, is always true).
     */
    public boolean isEditable() {
        return isValid() && isWithinLimits() && isMaxEventsInRange() && hasConditionId();
    }
}
