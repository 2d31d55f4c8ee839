package unnamed;

/** The coroutine state machines' "resume before invoke" failure (Kotlin's IllegalStateException thrower). */
public final class RuntimeFailures {
    private RuntimeFailures() {
    }

    public static void throwRuntime(String message) {
        throw new IllegalStateException(message);
    }
}
