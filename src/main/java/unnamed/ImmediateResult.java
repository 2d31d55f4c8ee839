/*
 * A CompletionTracker that is finished from the start: isComplete is always true, getException
 * gives null, completeExceptionally does nothing, and awaitResult returns Boolean.FALSE
 * immediately, whatever its arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImmediateResult implements CompletionTracker {
    public final ParentHandle state = new ParentHandle();

    @Override
    public final void completeExceptionally(Throwable th) {
    }

    @Override
    public final Throwable getException() {
        return null;
    }

    @Override
    public final ParentHandle getParentHandle() {
        return state;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final Object awaitResult(int i, ContinuationImpl frame) {
        return Boolean.FALSE;
    }
}
