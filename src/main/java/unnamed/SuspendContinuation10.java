/*
 * Continuation frame for StreamReader2.read. On resume it stores the result, sets the sign bit of
 * stateBits to mark a resumed call, and re-enters read with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;

    public FetchSource owner;

    public ValueSource source;
    public int stateBits;

    public SuspendContinuation10(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return StreamReader2.read(null, null, this);
    }
}
