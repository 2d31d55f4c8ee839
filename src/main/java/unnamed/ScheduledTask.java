package unnamed;

/** WorkManager SerialExecutorImpl.Task: runs the command, then lets the SerialExecutor start the next one. */
public final class ScheduledTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable command;

    public ScheduledTask(SerialExecutor executor, Runnable command, byte kind) {
        this.executor = executor;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
