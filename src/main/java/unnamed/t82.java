package unnamed;

/** A handler a job calls with its cause when it completes or is cancelled. */
public abstract class t82 {
    /** Whether the handler runs already when the job starts cancelling. */
    public abstract boolean m();

    public abstract void n(Throwable cause);
}
