/*
 * Failure value whose equality, hashing and text depend only on its retryable flag, so two
 * instances with the same flag are equal.
 */
package unnamed;

/**
 * Error result; {@code retryable} tells whether the operation may be retried.
 */
public final class RetryableError implements Failed {
    public final boolean retryable;

    public RetryableError(boolean retryable) {
        this.retryable = retryable;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RetryableError) {
                RetryableError error = (RetryableError) other;
                if (this.retryable == error.retryable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals: equal flags give equal hashes.
        return Boolean.hashCode(this.retryable);
    }

    public final String toString() {
        // A retryable error prints as Error(retryable=true).
        return "Error(retryable=" + this.retryable + ")";
    }
}
