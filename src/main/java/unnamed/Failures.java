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
}
