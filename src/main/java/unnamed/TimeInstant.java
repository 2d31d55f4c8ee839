package unnamed;

/**
 * A point in time.
 */
public interface TimeInstant {
}
