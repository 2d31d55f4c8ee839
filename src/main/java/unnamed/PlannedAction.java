package unnamed;

/**
 * A home-screen action of an active step, as the home lists it: the action's id, its content (the
 * item's kind and content), the plan it belongs to and its priority (PriorityLevel ordinal).
 */
public final class PlannedAction extends Payload {
    public PlannedAction(HomeScreenNotificationAction action, String planId) {
        super(action.id, action.content, action.content, planId, action.priority.ordinal(), null);
    }
}
