/*
 * Continuation object for ErrorHandler.handle. On resume it stores the result, sets the sign bit
 * of label and calls handle again with two nulls and itself. error and holder are extra fields
 * held on this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public final class IoErrorStateMachine extends ContinuationImpl
{
    public IOException error;
    public ErrorHolder holder;
    public Object result;
    public int label;
       public final ErrorHandler owner;
    public IoErrorStateMachine(ErrorHandler handler, ContinuationImpl op)
    {
        super(op);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        return owner.handle(null, null, this);
    }
}
