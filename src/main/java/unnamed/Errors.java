/*
 * Throw helpers that never return normally. unreachable and noWhenBranchMatched both throw
 * NoWhenBranchMatchedException, while fail and illegalState both throw IllegalStateException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw helpers (a when without a matching branch, require/check failures). */
public class Errors {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void indexOutOfBounds(String message, int value) {
        // The value is appended directly after the message, so "index " with 5 gives "index 5".
        throw new IndexOutOfBoundsException(message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
