package unnamed;

import java.util.concurrent.Semaphore;

/** Lets at most the given number of holders in at once. */
public class BoundedHolderBase extends Semaphore {
    public BoundedHolderBase(int permits) {
        super(permits);
    }
}
