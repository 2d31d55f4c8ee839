/*
 * Continuation for StreamReader2.readBytesInto: on resume it saves the value in result, sets the
 * sign bit of suspendState, and re-enters readBytesInto with null, 0L and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRefresh extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public Repository repository;
    public short retryCount;
    public Job source;
    public long timestamp;

    public SuspendRefresh(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        suspendState = suspendState | Integer.MIN_VALUE;
        return StreamReader2.readBytesInto(null, 0L, this);
    }
}
