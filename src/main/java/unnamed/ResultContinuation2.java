/*
 * Suspension state for UndispatchedLauncher.runSuspend: resuming stores the result, sets label's
 * sign bit to mark a resumption, and calls runSuspend again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UndispatchedLauncher.runSuspend(null, null, this);
    }
}
