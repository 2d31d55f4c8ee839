/*
 * Holds the suspended state of EncodingFlowCollector.emit between resumptions: the result passed
 * in, the label, a FlowCollector and a saved index. On resume it stores the result and calls
 * owner.emit again with a null value and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector state;
    public int savedIndex;
    public final EncodingFlowCollector owner;

    public SuspendInvocation(EncodingFlowCollector encodingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = encodingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
