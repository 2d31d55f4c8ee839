/*
 * Static helpers that each throw at once: illegalArgument and invalidArgument throw
 * IllegalArgumentException, and the others throw IllegalStateException.
 */
package unnamed;

/** Throw helpers (kotlin's require/check failures). */
public final class ErrorThrower {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throw IllegalStateException(prefix + value). */
    public static void illegalStateFor(Object value, String prefix) {
        // Example: illegalStateFor(3, "bad kind ") throws with the message "bad kind 3".
        throw new IllegalStateException(prefix + value);
    }
}
