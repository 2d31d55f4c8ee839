package unnamed;

/** Shared helpers (parts add the members their files call). */
public final class jt1 {
    /** Rethrows the failure a resumed coroutine result carries (kotlin ResultKt.throwOnFailure). */
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
