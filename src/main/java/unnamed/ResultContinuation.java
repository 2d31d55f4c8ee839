/*
 * A continuation with an empty context that records the value it is resumed with and drops its
 * getMethod reference.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ResultContinuation implements Continuation {
    public JsonElementReader getArgs;
    public Continuation getMethod;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // The raw result is kept as given, so a failure arrives encoded in it and is not thrown
        // here.
        this.getMethod = null;
        this.result = result;
    }
}
