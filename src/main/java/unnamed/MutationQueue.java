/*
 * Lets one mutation at a time hold the current slot: replaceCurrent swaps in a new d13 atomically
 * and signals the one it displaced.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference<>(null);
    public final j13 pending = new j13();

    public final void replaceCurrent(d13 next) {
        while (true) {
            AtomicReference atomicReference = this.current;
            d13 current = (d13) atomicReference.get();
            // A running mutation is only replaced by one of equal or higher priority.
            if (current != null && next.a.compareTo(current.a) < 0) {
                // Thrown before any swap, so the running mutation stays in place.
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retries the swap while the slot still holds the value that was read. If another
            // thread changed it, the outer loop reads it again and repeats the priority check.
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    if (current != null) {
                        // The displaced mutation receives a jh1 through b.e only after the new one
                        // is installed.
                        current.b.e(new jh1("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }
}
