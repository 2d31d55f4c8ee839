package unnamed;

import androidx.core.util.Preconditions;

/**
 * Argument checks (Kotlin's require): a failed one throws IllegalArgumentException.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** androidx Preconditions.checkArgumentInRange(value, 0, Long.MAX_VALUE, name). */
    public static long check(long value, String name) {
        return Preconditions.checkArgumentInRange(value, 0L, Long.MAX_VALUE, name);
    }

    /** A failed require(...) of a constant condition: throws IllegalArgumentException with the message. */
    public static void check(String message) {
        fail(message);
    }
}
