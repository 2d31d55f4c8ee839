package unnamed;

/** What an EventListener receives. */
public interface EventPayload {
}
