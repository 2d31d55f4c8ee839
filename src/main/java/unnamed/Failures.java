package unnamed;

/**
 * Throw helpers.
 */
public final class Failures {
    private Failures() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin require's failure: throws IllegalArgumentException(message). */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin require's failure: throws IllegalArgumentException(message). */
    public static void argumentFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin error()'s failure: throws IllegalStateException(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
