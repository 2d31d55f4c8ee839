/*
 * Keeps the suspended state of RequestPipeline.proceed in fields that survive suspension.
 * invokeSuspend stores the result, sets the top bit of stateBits and calls proceed again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationImpl {
    public ByteChannel channel;
    public ExecutionContext context;
    public RequestBuilder builder;
    public ResponseHandler handler;
    public Object result;
    public int stateBits;

    public SuspendContinuation6(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return RequestPipeline.proceed(null, null, null, this);
    }
}
