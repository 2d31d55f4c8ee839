/*
 * Joins two coroutine contexts as a static call; both methods return a.plus(b), where b's elements
 * replace a's of the same key.
 */
package unnamed;

/** CoroutineContext.plus as a static call (see ContextElements). */
public final class ContextOps {
    private ContextOps() {
    }

    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }

    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }
}
