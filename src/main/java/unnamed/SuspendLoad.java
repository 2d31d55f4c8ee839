package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLoad extends ContinuationImpl {
    // Result is Kotlin's in this package's Kotlin files; what sendBody sends is the build's RequestSpec.
    public RequestSpec source;
    public Object result;
    public Cache cache;
    public int suspendState;

    public SuspendLoad(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        // The sign bit marks a resumption, so sendBody reads its saved state from here.
        return PlanComposables.sendBody(null, null, this);
    }
}
