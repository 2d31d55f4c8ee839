package unnamed;

/** Told when a piece of work completes. */
public interface Completion {
}
