/*
 * Allows one start at a time: tryStart atomically claims the empty slot and fails while it is
 * held, and end clears it for the next start.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StartOnceEffect extends Effect {
    public final AtomicReference started = new AtomicReference(null);

    @Override
    public final boolean tryStart(EffectOwner context) {
        if (!this.started.compareAndSet(null, Markers.STARTED)) {
            return false;
        }
        return true;
    }

    @Override
    public final Resumption[] end(EffectOwner context) {
        this.started.set(null);
        return Resumptions.EMPTY;
    }
}
