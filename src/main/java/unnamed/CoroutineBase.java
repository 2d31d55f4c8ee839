package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** kotlinx AbstractCoroutine (parent job joined) under the files' name: onResult = afterCompletion. */
public abstract class CoroutineBase extends AbstractCoroutine {
    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected void afterCompletion(Object state) {
        onResult(state);
    }

    public void onResult(Object result) {
    }
}
