package unnamed;

/**
 * A session that observers attach to and detach from.
 */
public interface SessionHandle {
}
