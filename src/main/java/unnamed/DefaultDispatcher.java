/*
 * A process-wide coroutine dispatcher that runs tasks on a TaskScheduler configured from
 * SchedulerSettings. Normal and yield dispatches both submit to that scheduler, each with its own
 * flag value. The dispatcher cannot be closed. A request for limited parallelism at or above the
 * core pool size returns the dispatcher itself.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends ExecutorDispatcher {
    public static final DefaultDispatcher INSTANCE;
    /**
     * Set once in the static initialiser, before INSTANCE is published.
     */
    public TaskScheduler scheduler;

    static {
        // The core size, maximum size, keep-alive nanos and name are all read from
        // SchedulerSettings when the class loads.
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        int coreSize = SchedulerSettings.corePoolSize;
        int maxSize = SchedulerSettings.maxPoolSize;
        long l = SchedulerSettings.keepAliveNanos;
        String name = SchedulerSettings.schedulerName;
        TaskScheduler taskScheduler = new TaskScheduler(coreSize, maxSize, l, name);
        defaultDispatcher.scheduler = taskScheduler;
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void close() {
        // Closing is refused, since every user shares this single instance.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Submits with flag 6, where dispatchYield passes 2; the scheduler receives the runnable
        // either way.
        TaskScheduler.submit(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.submit(this.scheduler, runnable, 2);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        ComposeHelpers2.requirePositiveParallelism(parallelism);
        // With a core pool of 8, for example, a request for 8 or more gets this dispatcher and a
        // request for 4 gets the superclass's limited view.
        CoroutineDispatcher coroutineDispatcher = parallelism >= SchedulerSettings.corePoolSize ? this : super.limitedParallelism(parallelism);
        return coroutineDispatcher;
    }
}
