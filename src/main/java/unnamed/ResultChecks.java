package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result check (ResultKt.throwOnFailure: rethrows a Result.Failure's exception). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failed form (Result.Failure) a resumed state machine reads; see ResultKt.createFailure. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
