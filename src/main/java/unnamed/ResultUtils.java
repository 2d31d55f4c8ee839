package unnamed;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull on a Result value as Java sees it (the value, or a Result.Failure). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable a(Object result) {
        return exceptionOrNull(result);
    }
}
