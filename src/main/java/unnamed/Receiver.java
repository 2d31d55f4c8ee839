package unnamed;

/** The haptic feedback the screens read from LocalNavigator (Compose's LocalHapticFeedback); the value is an Extensions. */
public interface Receiver {
}
