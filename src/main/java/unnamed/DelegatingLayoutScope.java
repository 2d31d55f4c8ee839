/*
 * Wraps another TimedWorkItem and forwards each interface call to it unchanged, returning whatever
 * it returns, so this wrapper acts exactly as the delegate and keeps no state of its own.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class DelegatingLayoutScope implements TimedWorkItem {
    public final TimedWorkItem delegate;

    public DelegatingLayoutScope(WorkChannel channel, TimedWorkItem delegate) {
        // The channel is only checked for null and not kept; the delegate is stored without a
        // check, so a null delegate fails on the first forwarded call.
        channel.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object awaitOnce(WorkRequest request, Continuation continuation) {
        return this.delegate.awaitOnce(request, continuation);
    }

    @Override
    public final CancellableCallback getChannel() {
        return this.delegate.getChannel();
    }

    @Override
    public final long getTimeout() {
        return this.delegate.getTimeout();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final WorkState getState() {
        return this.delegate.getState();
    }

    @Override
    public final Object handle(WorkEvent event) {
        return this.delegate.handle(event);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
