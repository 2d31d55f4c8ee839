package unnamed;

/** Kotlin's check failures: a failed check throws IllegalStateException with the message. */
public final class Check {
    private Check() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
