package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int flags;
    public int index;
    public final HandlerExecutor owner;
    public HttpResponse parent;
    public int label;
    public WorkChannel scope;
    public Object result;
    public Object state;

    public SuspendContinuation(HandlerExecutor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering execute with this continuation, which now
        // holds the result.
        // The sign bit marks this as a resumption, so the owner continues from the state saved
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
