package unnamed;

/** Holds a coroutine job that TaskRunner kind 3 cancels. */
public final class JobHolder {
    public final kotlinx.coroutines.Job job;

    public JobHolder(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
