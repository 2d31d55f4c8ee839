package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending call that SuspendingContinuation3 resumes.
 */
public interface zu3 {
    Object i(int value, Continuation continuation);
}
