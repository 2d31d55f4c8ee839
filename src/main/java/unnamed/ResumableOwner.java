package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending execute that ResumableContinuation resumes.
 */
public interface ResumableOwner {
    Object execute(Object first, Object second, Object third, Continuation continuation);
}
