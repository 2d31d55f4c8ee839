package unnamed;

/** A notification condition found in a plan, with that plan's id. */
public final class NotificationMatch {
    public final NotificationCondition condition;
    public final String planId;

    public NotificationMatch(NotificationCondition condition, String planId) {
        this.condition = condition;
        this.planId = planId;
    }
}
