package unnamed;

/** A handler a job calls with its cause when it completes or is cancelled. */
public abstract class JobCompletionHandler {
    /** Whether the handler runs already when the job starts cancelling. */
    public abstract boolean onCancelling();

    public abstract void invoke(Throwable cause);
}
