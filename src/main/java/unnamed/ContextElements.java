package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus as a static call, under the names the files use. */
public final class ContextElements {
    private ContextElements() {
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
