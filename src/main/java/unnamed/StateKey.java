package unnamed;

/** A value that keys a piece of UI state. */
public interface StateKey {
}
