/*
 * Linked segment of SEGMENT_SIZE atomic slots; cleaning a slot stores the CANCELLED marker in it
 * and then reports it to the base class.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment2 {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int i) {
        super(id, prev, i);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clean(int index, CoroutineContext uninitialized) {
        Object DONE = SemaphoreConstants.CANCELLED;
        // The slot is marked before onSlotCleaned runs, so the base class sees it already
        // cancelled; the context argument is ignored.
        this.slots.set(index, DONE);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
