/*
 * A coroutine continuation for a suspending call on the owning Resumer. When resumed, it stores
 * the incoming result and marks itself as resumed. It then calls owner.execute again with itself,
 * so that call can continue from the saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Resumer owner;

    public SuspendingContinuation2(Resumer invoker, Continuation continuation) {
        super(continuation);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, while the low bits keep the saved step untouched.
        this.label = (this.label | Integer.MIN_VALUE);
        // The first argument is null because execute gets what it needs from this continuation's
        // stored state.
        return this.owner.execute(null, this);
    }
}
