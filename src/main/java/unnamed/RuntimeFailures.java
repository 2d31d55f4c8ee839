package unnamed;

/** The coroutine state machines' "resume before invoke" failure (Kotlin's IllegalStateException thrower). */
public final class RuntimeFailures {
    private RuntimeFailures() {
    }

    public static void throwRuntime(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throwRuntime(message);
    }

    /** A call to a function returning Nothing came back (kotlin.KotlinNothingValueException). */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
