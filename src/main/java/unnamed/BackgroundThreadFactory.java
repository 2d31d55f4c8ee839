/*
 * Creates plain threads named background_0, background_1 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the background pool's threads in order. */
public final class BackgroundThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        // getAndIncrement keeps the numbers distinct even when threads are created concurrently.
        thread.setName("background_" + count.getAndIncrement());
        return thread;
    }
}
