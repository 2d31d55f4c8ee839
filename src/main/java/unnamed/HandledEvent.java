package unnamed;

/** An event MappingLambda kind 26 hands to an EventHandler; no file reads a member of it. */
public interface HandledEvent {
}
