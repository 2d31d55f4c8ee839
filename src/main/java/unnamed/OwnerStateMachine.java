/*
 * Continuation for ComposeSetters.execute: resuming stores the result, sets the sign bit of label
 * and calls execute with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStateMachine extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ComposeSetters owner;
    public  OwnerStateMachine(ComposeSetters y, ContinuationImpl op)
    {
        super(op);
        owner = y;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= -2147483648;
        return owner.execute(this);
    }
}
