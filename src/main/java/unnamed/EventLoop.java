package unnamed;

/** The event loop of one thread. */
public abstract class EventLoop {
}
