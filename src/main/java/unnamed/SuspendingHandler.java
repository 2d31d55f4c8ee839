package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending handle that SuspendContinuation13 resumes.
 */
public interface SuspendingHandler {
    Object handle(Object value, Continuation continuation);
}
