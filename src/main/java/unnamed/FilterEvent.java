package unnamed;

/** An event an EventFilter tests. */
public interface FilterEvent {
}
