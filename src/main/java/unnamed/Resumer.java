package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending execute that SuspendingContinuation2 resumes.
 */
public interface Resumer {
    Object execute(Object value, Continuation continuation);
}
