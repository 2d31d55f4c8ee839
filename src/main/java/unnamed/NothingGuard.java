package unnamed;

/** What Kotlin puts after a call returning Nothing: reached only if that call returned. */
public final class NothingGuard {
    private NothingGuard() {
    }

    public static void raise() {
        throw new kotlin.KotlinNothingValueException();
    }
}
