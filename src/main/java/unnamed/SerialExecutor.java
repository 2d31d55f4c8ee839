package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Queues submitted Runnables, each wrapped in a ScheduledTask, and hands the next
 * one to the delegate only when none is active.
 */
public final class SerialExecutor implements Executor {

    public final Executor delegate;

    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public final void scheduleNext() {
        // The lock is reentrant, so execute can call this while already holding it.
        synchronized (lock) {
            Runnable next = (Runnable) tasks.poll();
            // When the queue is empty, active becomes null, so the next execute starts a new run.
            active = next;
            if (next != null) {
                delegate.execute(next);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new ScheduledTask(this, command, (byte) 2));
            // A task is handed to the delegate only when none is active, so at most one runs from
            // here at a time.
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
