package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending call that ResumeContinuation2 resumes.
 */
public interface vi1 {
    Object h(Object value, Continuation continuation);
}
