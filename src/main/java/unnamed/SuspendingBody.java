package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending body that ResumableContinuation2 resumes.
 */
public interface SuspendingBody {
    Object proceed(Continuation continuation);
}
