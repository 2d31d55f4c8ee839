/*
 * Keeps the state of a suspended owner.i call: resuming stores the result, sets label's high bit
 * to mark the call as a resumption, and re-enters owner.i with argument 0 and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final zu3 owner;

    public SuspendingContinuation3(zu3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(0, this);
    }
}
