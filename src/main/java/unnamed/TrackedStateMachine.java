/*
 * Continuation for NodeUpdater.update that carries state as a field. Resuming saves the result,
 * sets the sign bit of label and calls update with null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrackedStateMachine extends ContinuationImpl
{
    public StateHolder2 state;
    public Object result;
    public int label;
    public TrackedStateMachine(Continuation continuation)
    {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        return NodeUpdater.update(null, this);
    }
}
