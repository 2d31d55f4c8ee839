/*
 * A continuation for a suspending HandlerExecutor.execute call. Its fields give execute room to
 * keep state across suspensions, and invokeSuspend stores the resumed result and calls execute
 * again with this frame.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public CoroutineScope owner;
    public SessionHandle session;
    public Object pending;
    public Throwable failure;
    public int index;
    public int count;
    public Object result;
    public int resultState;
    public final HandlerExecutor delegate;

    public ResumeContinuation3(HandlerExecutor handlerExecutor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = handlerExecutor;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resuming
        this.resultState |= 0x80000000;
        // execute receives this frame, so it can read the stored result and the resuming flag set
        // above.
        return this.delegate.execute(null, this);
    }
}
