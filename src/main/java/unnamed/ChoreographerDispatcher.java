/*
 * Coroutine dispatcher that queues runnables under one lock and runs them in order through a
 * handler post and a frame callback. dispatch appends a block. On the first call since the queue
 * was last drained, it posts the shared callback to the handler and, while frameScheduled is
 * unset, as a frame callback. runQueue then drains the queue. The scheduled flag is shared state:
 * dispatch sets it and runQueue clears it, both under lock.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public static final ThemeSpecHolder Unconfined;
    public static final DispatcherKey Dispatcher;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final TimestampList queue;
    public boolean scheduled;
    public final FrameCallback postCallback;
    public final ChunkSink frameCallback;
    public boolean frameScheduled;
    public ArrayList pendingFrame;
    public ArrayList pendingTasks;

    static {
        ComposeState initializer = new ComposeState((byte) 22);
        Unconfined = new ThemeSpecHolder(initializer);
        Dispatcher = new DispatcherKey((byte) 0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TimestampList();
        this.pendingFrame = new ArrayList<>();
        this.pendingTasks = new ArrayList<>();
        this.postCallback = new FrameCallback(this);
        this.frameCallback = new ChunkSink(choreographer, this);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The queue and both flags are read and changed only while holding lock, since dispatch
        // can be called from any thread.
        synchronized(this.lock) {
            this.queue.addLast(block);
            // Only the first block after a drain posts; later blocks just join the queue that the
            // pending post will run.
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.postCallback);
                // frameScheduled keeps the frame callback from being posted again while it is set.
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.postCallback);
                }
            }
        }
    }

    public final void runQueue() {
        Runnable task;
        boolean hasMore;
        do {
            // Each task is taken under the lock but run outside it, so a task may call dispatch
            // without waiting on a lock it would otherwise hold.
            synchronized (this.lock) {
                TimestampList queue = this.queue;
                if (!queue.isEmpty())
                    task = (Runnable) queue.removeFirst();
                else
                    task = null;
            }

            while (task != null) {
                task.run();
                synchronized (this.lock) {
                    TimestampList queue = this.queue;
                    if (!queue.isEmpty()) {
                        task = (Runnable) queue.removeFirst();
                    } else
                        task = null;
                }
            }

            // scheduled is cleared only if the queue is still empty at this check. A block
            // dispatched after the last poll makes the loop run again instead, because that
            // dispatch saw scheduled set and posted nothing.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.scheduled = false;
                } else {
                    hasMore = true;
                }
            }

        } while (hasMore);
    }
}
