package unnamed;

/** Produces a value on request (TaskRunner kind 18). */
public interface ValueProducer {
    Object produce();
}
