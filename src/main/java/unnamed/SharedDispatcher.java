/*
 * Holds one static CoroutineContext that callers read instead of naming the kotlinx dispatcher
 * themselves.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The shared dispatcher: kotlinx Dispatchers.Default.
 */
public final class SharedDispatcher {
    public static final CoroutineContext INSTANCE = kotlinx.coroutines.Dispatchers.getDefault();

    /**
     * The private constructor means the holder is never instantiated.
     */
    private SharedDispatcher() {
    }
}
