package unnamed;

/** An event a Listener is given. */
public interface fn1 {
}
