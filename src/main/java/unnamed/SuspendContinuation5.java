/*
 * Continuation for RealtimeTranscriber.readEvents. On resume it stores the result and calls
 * readEvents again with itself; setting the sign bit of label marks that call as a resumption
 * rather than a fresh start.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final RealtimeTranscriber owner;

    public SuspendContinuation5(RealtimeTranscriber realtimeTranscriber, ContinuationImpl completion) {
        super(completion);
        this.owner = realtimeTranscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readEvents(this);
    }
}
