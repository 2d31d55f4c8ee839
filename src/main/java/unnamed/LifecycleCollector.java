/*
 * Lifecycle observer that maps lifecycle events onto a latch and a pause gate. ON_CREATE launches
 * a SimpleTask in scope, and ON_START opens the latch, resuming all its waiters. ON_START also
 * unpauses the gate and resumes one awaiter taken from it. ON_STOP pauses the gate, and ON_DESTROY
 * cancels it. The remaining events are ignored.
 */
package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;

public final class LifecycleCollector implements LifecycleEventObserver {
    public final AppScope2 scope;
    public final ContextElement cachedHolder;
    public final PendingGate owner;
    public final Ref.ObjectRef dispatcher;

    public LifecycleCollector(AppScope2 scope, ContextElement cachedHolder, PendingGate owner, Ref.ObjectRef dispatcher) {
        this.scope = scope;
        this.cachedHolder = cachedHolder;
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        CancellableContinuation pending = null;
        switch (event) {
            case ON_CREATE: {
                // UNDISPATCHED starts the task on the calling thread right away and runs it until
                // its first suspension.
                BuildersKt.launch(this.scope, null, CoroutineStart.UNDISPATCHED,
                        new SimpleTask(this.dispatcher, this.owner, source, this, null, (byte) 23), 1);
                return;
            }
            case ON_START: {
                ContextElement contextElement = this.cachedHolder;
                // Without a cached holder the latch step is skipped, but the gate is still
                // unpaused.
                if (contextElement != null) {
                    Latch holder = (Latch) contextElement.secondary;
                    synchronized (holder.lock) {
                        boolean open;
                        // Both blocks lock the same object; Java monitors are reentrant, so the
                        // inner lock does not block.
                        synchronized (holder.lock) {
                            open = holder.isOpen;
                        }
                        if (!open) {
                            // Swap the waiting list with the spare one, then resume everything that was waiting.
                            ArrayList waiting = (ArrayList) holder.awaiters;
                            holder.awaiters = (ArrayList) holder.spare;
                            holder.spare = waiting;
                            holder.isOpen = true;
                            int size = waiting.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            // The drained list is cleared and kept as the spare, so the two lists
                            // are reused rather than reallocated.
                            waiting.clear();
                        }
                    }
                }
                PendingGate pendingGate = this.owner;
                synchronized (pendingGate.lock) {
                    // Only a paused gate gives up an awaiter; a second ON_START finds isPaused
                    // false and resumes nothing.
                    if (pendingGate.isPaused) {
                        pendingGate.isPaused = false;
                        pending = pendingGate.takeAwaiter();
                    }
                }
                // The awaiter is resumed after pendingGate.lock is released.
                if (pending != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuationImpl) pending).resumeWith(unit);
                }
                break;
            }
            case ON_STOP: {
                PendingGate pendingGate = this.owner;
                synchronized (pendingGate.lock) {
                    // Only the flag is set here; waiting code is resumed by a later ON_START.
                    pendingGate.isPaused = true;
                }
                return;
            }
            case ON_DESTROY:
                this.owner.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                // Reached only for an event constant not listed above.
                Preconditions.throwMissingBranch();
                return;
        }
    }
}
