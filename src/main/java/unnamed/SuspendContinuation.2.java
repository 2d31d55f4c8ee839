package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final RealtimeTranscriber owner;
    public SuspendContinuation(RealtimeTranscriber $this, ContinuationImpl $completion) {
        super($completion);
        this.owner = $this;
    }
    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resumption, so finishInput continues from the state saved
        // here.
        this.label |= Integer.MIN_VALUE;
        return owner.finishInput(this);
    }
    public Object state;
    public Object result;
    public int label;
}
