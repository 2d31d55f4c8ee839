package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending execute that ReturnContinuation resumes.
 */
public interface ReturnOwner {
    Object execute(Object value, Continuation continuation);
}
