package unnamed;

import kotlin.ResultKt;

/** Static helpers the files call under this name (first: Kotlin's Result.throwOnFailure). */
public final class PlannerUtils {
    private PlannerUtils() {
    }

    /** Rethrows the exception a resumed continuation received as a Result.Failure. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
