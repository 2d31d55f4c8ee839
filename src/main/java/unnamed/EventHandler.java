package unnamed;

/** Handles the events MappingLambda kind 26 hands on. */
public interface EventHandler {
    void handle(HandledEvent event);
}
