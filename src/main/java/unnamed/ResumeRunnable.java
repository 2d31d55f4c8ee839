/*
 * Scheduled task that passes its time to ScheduledTask and, when run, resumes a continuation
 * through a dispatch target. Its toString appends the continuation to the parent's text.
 */
package unnamed;

public final class ResumeRunnable extends ScheduledTask {
    public final DispatchTarget handle;
    public final CancellableContinuationImpl continuation;

    public ResumeRunnable(DispatchTarget handle, long nanoTime, CancellableContinuationImpl continuation) {
        super(nanoTime);
        this.handle = handle;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.continuation.resumeIn(this.handle);
    }

    @Override
    public final String toString() {
        return super.toString() + this.continuation;
    }
}
