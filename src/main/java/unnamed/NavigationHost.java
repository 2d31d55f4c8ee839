package unnamed;

/** What ActionTask kind 11 opens a destination through; onDone runs once it is open. */
public interface NavigationHost {
    void open(ActionCallback onDone, Destination destination, String route, LaunchOptions options);
}
