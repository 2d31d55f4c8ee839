package unnamed;

/** Kotlin Result.exceptionOrNull under its R8 name. */
public final class oz3 {
    private oz3() {
    }

    public static Throwable a(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
