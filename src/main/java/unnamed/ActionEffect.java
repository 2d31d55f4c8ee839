package unnamed;

/**
 * How a step's action acts: ShownByState actions (home-screen cards) need no effect, the home shows them while their
 * step is on; SideEffecting ones (notification, overlay, alarm, device action, alert) are applied when the step turns
 * on and taken back when it turns off (ScheduledItemManager.schedule / unschedule).
 */
public enum ActionEffect {
    ShownByState, SideEffecting
}
