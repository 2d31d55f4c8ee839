package unnamed;

/**
 * How a step's action acts: OneShot actions run once when the step turns on (alarm, device action,
 * alert); SideEffecting ones are shown while the step is on and taken back when it turns off
 * (home-screen card, notification, overlay).
 */
public enum ActionEffect {
    OneShot, SideEffecting
}
