package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl
{
    public FlowSink collector;
    public GeoPoint location;
    public Object result;
    public int resultState;
    public final SuspendOwner owner;

    public SuspendContinuation7(final SuspendOwner owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of resultState, leaving the lower bits unchanged, before re-entering
        // owner.resume with this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return owner.resume(null, null, this);
    }
}
