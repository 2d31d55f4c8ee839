/*
 * Suspension frame for LocationFetches.fetch; key, result and resumeState carry its data across
 * suspensions. invokeSuspend stores the resumed value, sets resumeState's sign bit and calls fetch
 * again, passing this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int resumeState;
    // SuspendOwner is the build's LocationDataRepository; update is its fetch.
    public final LocationDataRepository owner;

    public CoroutineContinuation(LocationDataRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return LocationFetches.fetch(0.0, 0.0, null, this);
    }
}
