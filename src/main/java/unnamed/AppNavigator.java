package unnamed;

/** The same haptic feedback under the name other screens give it (see Receiver, Extensions). */
public interface AppNavigator extends Receiver {
}
