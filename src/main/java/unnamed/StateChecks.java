package unnamed;

/** Kotlin's error(message) as SpannableBuilder calls it. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void throwIllegalState(String message) {
        Check.fail(message);
    }
}
