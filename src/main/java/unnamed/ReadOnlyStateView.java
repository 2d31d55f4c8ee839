package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Read-only face over MutableStateFlow: value reads and collection go straight to the delegate.
 */
public final class ReadOnlyStateView implements zi4, vh1, cq1 {
    public final MutableStateFlow delegate;
    public ReadOnlyStateView(MutableStateFlow delegate, fi4 job) {
        this.delegate = delegate;
        this.job = job;
    }
    @Override
    public Object getValue() { return delegate.getValue(); }
    @Override
    public Object a(FlowCollector collector, Continuation continuation) {
        // Always reports suspension, whatever the delegate call returned.
        this.delegate.a(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    @Override
    public vh1 b(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Stays unchanged for a buffer of 0, 1 or the default size that drops the oldest value.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST ? MutableStateFlowFactory.fuseFlow(this, context, capacity, onBufferOverflow) : this;
    }
    private final Job job;
}
