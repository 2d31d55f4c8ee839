/*
 * Base for handlers attached to a JobSupport job; dispose detaches the node with lock-free
 * compare-and-swap on shared fields. The job field must be set before dispose, getJob or toString,
 * because getJob throws when it is null. A node reports itself as active with no list, which
 * matches the case where the node alone is the job's whole state.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlinx.coroutines.DisposableHandle;

public abstract class JobNode extends LinkedListNode implements DisposableHandle, Incomplete {
    public JobSupport job;

    @Override
    public final void dispose() {
        JobSupport job = getJob();
        // Loops until it reads the job's state consistently; when that state is a different node,
        // the loop breaks and nothing is done.
        while (true) {
            Object state = job.getState();
            if (!(state instanceof JobNode)) {
                // If the state has a list, the node is unlinked from it; otherwise there is
                // nothing to unlink.
                if (state instanceof Incomplete && ((Incomplete) state).getList() != null) {
                    // Still in the job's list: unlink this node by marking its next pointer as removed
                    while (true) {
                        Object next = getNext();
                        // A next pointer already wrapped in RemovedNode means another dispose got
                        // here first, and a self-pointing next has nothing to unlink, so both
                        // cases return.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        LinkedListNode nextNode = (LinkedListNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = LinkedListNode.REMOVED_REF_OFFSET;
                        RemovedNode removed = (RemovedNode) unsafe.getObjectVolatile(nextNode, removedOffset);
                        // Caches one RemovedNode wrapper per successor so repeated removals reuse
                        // it.
                        if (removed == null) {
                            removed = new RemovedNode(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        // Retries the swap while next is unchanged; if another thread changed it,
                        // the outer loop reads it again.
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LinkedListNode.NEXT_OFFSET;
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.correctPrev();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            if (state != this) {
                break;
            }
            // This node is the job's only state: reset it to the empty active state
            EmptyState empty = FreezerIconSource.EMPTY_ACTIVE;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = JobSupport.STATE_OFFSET;
                // Swaps only if the state is still this node; if the state changed, the outer loop
                // reads the job's state again.
                if (unsafe.compareAndSwapObject(job, stateOffset, state, empty)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job == null) {
            FreezerIconSource.throwUninitialized("job");
            throw null;
        }
        return job;
    }

    public boolean isCancelling() {
        return false;
    }

    public abstract void onCancelled(Throwable cause);

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(ComposeUiHelpers.identityHashHex(this))
                .append("[job@").append(ComposeUiHelpers.identityHashHex(getJob())).append(']').toString();
    }
}
