/*
 * Continuation for LambdaCollector.emit: on resume it stores the value in result, sets the sign
 * bit of suspendState to mark the resumption, and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendHandler extends ContinuationImpl {
    public final LambdaCollector handler;
    public Object result;
    public int suspendState;

    public SuspendHandler(LambdaCollector lambdaCollector, Continuation completion) {
        super(completion);
        this.handler = lambdaCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
