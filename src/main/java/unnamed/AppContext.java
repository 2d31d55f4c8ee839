package unnamed;

/** Kotlin's require failures: throw IllegalArgumentException with the message. (Parts add their members here.) */
public class AppContext {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** throw IllegalArgumentException(prefix + value). */
    public static void reject(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void fail(String message) {
        throwIllegalState(message);
    }
}
