/*
 * Flow operator that keeps a transform alongside its upstream source and runs that transform when
 * the channel flow is collected. create rebuilds the operator with the same transform and upstream
 * but a new context, capacity and overflow policy. flowCollect runs a TransformBlock for the given
 * scope.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ChannelFlowCollector extends FlowOperatorBase {
    public final ComposableContent transform;

    public ChannelFlowCollector(ComposableContent composableContent, FlowSource flowSource, CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        super(flowSource, coroutineContext, i, overflowPolicy);
        this.transform = composableContent;
    }

    @Override
    public final FlowChannelBase create(CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        return new ChannelFlowCollector(this.transform, upstream, coroutineContext, i, overflowPolicy);
    }

    @Override
    public final Object flowCollect(CoroutineScopeRef coroutineScopeRef, Continuation continuation) {
        Object t = StateFlowFactory.runScoped(new TransformBlock(this, coroutineScopeRef, null), continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // reported as Unit.
        return t == CoroutineSingletons.COROUTINE_SUSPENDED ? t : Unit.INSTANCE;
    }
}
