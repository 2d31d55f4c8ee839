package unnamed;

/** Throw helpers (kotlin's require/check failures). */
public final class ErrorThrower {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
