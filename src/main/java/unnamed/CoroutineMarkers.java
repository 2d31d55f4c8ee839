/*
 * Gives Java code Kotlin's coroutine intrinsics: the marker a suspend function returns when it has
 * suspended rather than finished, and a continuation wrapped by its context's interceptor.
 */
package unnamed;

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker. */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarkers() {
    }

    /** Continuation.intercepted() (kotlin.coroutines.intrinsics). */
    public static <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
