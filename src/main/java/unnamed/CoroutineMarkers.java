package unnamed;

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker (as nr0). */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = nr0.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }

    /** Continuation.intercepted() (kotlin.coroutines.intrinsics). */
    public static <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
