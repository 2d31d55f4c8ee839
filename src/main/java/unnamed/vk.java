package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending call that ResumeContinuationImpl resumes.
 */
public interface vk {
    Object a(Object value, Continuation continuation);
}
