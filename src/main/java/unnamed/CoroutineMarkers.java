package unnamed;

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker (as nr0). */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = nr0.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
