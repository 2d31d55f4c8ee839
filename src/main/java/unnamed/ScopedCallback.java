/*
 * Connects a callback's lifecycle to coroutines: start, onSuccess and onFailure each launch a
 * block on the captured scope and return at once, and the block receives this object. cancel
 * instead runs the delegate directly on the calling thread.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedCallback extends BaseCallback {
    public final CoroutineScope scope;
    public final EventCollector host;
    public final DispatchTask delegate;

    public ScopedCallback(CoroutineScope scope, EventCollector host, DispatchTask delegate) {
        super(true);
        this.scope = scope;
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final void start() {
        ContinuationDispatch dispatch = new ContinuationDispatch(this, null, (byte) 18);
        Flows.launchJob(this.scope, null, null, dispatch, 3);
    }

    @Override
    public final void cancel() {
        this.delegate.run();
    }

    @Override
    public final void onSuccess(GestureEvent event) {
        EventBlock dispatch = new EventBlock(this, event, null, (byte) 0);
        Flows.launchJob(this.scope, null, null, dispatch, 3);
    }

    @Override
    public final void onFailure(GestureEvent event) {
        // Differs from onSuccess only in the byte passed to EventBlock, 1 here against 0 there.
        EventBlock dispatch = new EventBlock(this, event, null, (byte) 1);
        Flows.launchJob(this.scope, null, null, dispatch, 3);
    }
}
