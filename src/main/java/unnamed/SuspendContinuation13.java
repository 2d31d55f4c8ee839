/*
 * Continuation frame for SuspendingHandler.handle. It stores the resumed result, sets the sign bit
 * of label, and re-enters handle with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spilled;
    public final SuspendingHandler owner;

    public SuspendContinuation13(SuspendingHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
