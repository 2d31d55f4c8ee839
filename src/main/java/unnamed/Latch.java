package unnamed;

import java.util.ArrayList;

/**
 * A gate that coroutines wait on until it is opened (the frame clock's latch): the waiting
 * continuations are parked in awaiters; opening swaps in the spare list and resumes them.
 */
public final class Latch {
    public final Object lock = new Object();
    public boolean isOpen;
    public ArrayList awaiters = new ArrayList();
    public ArrayList spare = new ArrayList();

    /** Read as {@code ready} by the frame-clock element. */
    public boolean getReady() {
        return isOpen;
    }

    /** Read as {@code waiters} by the frame-clock element. */
    public ArrayList getWaiters() {
        return awaiters;
    }
}
