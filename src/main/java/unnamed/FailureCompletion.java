/*
 * Cancel handler that, when its job is cancelled, takes a cause from the completer and completes
 * it with that cause. For a reusable completer it first races on the shared SyncState field with
 * Unsafe compare-and-swap. If the state holds the claimed marker, the cause is stored there and
 * completion is skipped. If it already holds a Throwable, the handler returns. Otherwise the state
 * is cleared to null and completion goes ahead. Completers that are not reusable are released
 * after completing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

public final class FailureCompletion extends CancelHandlerNode {
    public final Completer completer;

    public FailureCompletion(final Completer completer) {
        this.completer = completer;
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onCancelled(final Throwable t) {
        final JobRef job = this.getJob();
        final Completer completer = this.completer;
        final Throwable cause = completer.finish(job);
        if (completer.isReusable()) {
            final SyncState state = (SyncState) completer.state;
            final long stateOffset = SyncState.stateOffset;
            // A claimed reusable state keeps the cause for later; a cleared one falls through to cancellation.
            claimLoop:
            while (true) {
                // Volatile read of the current state. Each inner CAS loop retries only while the
                // state still equals the value read here.
                final Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(state, stateOffset);
                final ExpectedLiteral reusableClaimedMarker = AppUiHelpers.reusableClaimedMarker;
                if (Intrinsics.areEqual(objectVolatile, reusableClaimedMarker)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(state, SyncState.stateOffset, reusableClaimedMarker, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(state, stateOffset) == reusableClaimedMarker);
                    // Another thread replaced the marker before this CAS landed, so the outer loop
                    // starts again with the new state.
                    continue;
                }
                if (objectVolatile instanceof Throwable) {
                    // A cause is already stored, so this handler does not complete the completer a
                    // second time.
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(state, SyncState.stateOffset, objectVolatile, null)) {
                        break claimLoop;
                    }
                } while (unsafe.getObjectVolatile(state, stateOffset) == objectVolatile);
            }
        }
        completer.complete(cause);
        if (!completer.isReusable()) {
            completer.release();
        }
    }
}
