/*
 * Continuation for BillingManager.syncProducts: on resume it saves the result, sets the sign bit
 * of label and calls syncProducts with itself again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final BillingManager owner;
    public SuspendStateMachine2(BillingManager q, ContinuationImpl op)
    {
        super(op);
        owner = q;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        return owner.syncProducts(this);
    }
}
