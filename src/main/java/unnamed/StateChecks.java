package unnamed;

/** Kotlin's error(message) as SpannableBuilder calls it. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Whether a flag state is on (SuspendLambdaTask kind 1's extra row: the planner's thinking row); none is off. */
    public static boolean isPresent(androidx.compose.runtime.State state) {
        return state != null && Boolean.TRUE.equals(state.getValue());
    }

    public static void throwIllegalState(String message) {
        Check.fail(message);
    }
}
