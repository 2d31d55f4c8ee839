/*
 * Retry predicate: any RetryableError counts as retryable at once, and every other throwable is
 * judged by checkRetryable.
 */
package unnamed;

public final class ExceptionPolicy extends AbstractBroadcastReceiver {
    @Override
    public final boolean isRetryable(Throwable t) {
        if (t instanceof RetryableError) {
            return true;
        }
        return checkRetryable(t);
    }

    public ExceptionPolicy(AppContinuation continuation, RetryPolicy retryPolicy) {
        super(continuation, retryPolicy);
    }
}
