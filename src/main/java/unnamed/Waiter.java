package unnamed;

/**
 * One that waits for a value.
 */
public interface Waiter {
}
