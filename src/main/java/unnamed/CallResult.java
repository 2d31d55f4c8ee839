package unnamed;

/** The outcome of a call. */
public interface CallResult {
}
