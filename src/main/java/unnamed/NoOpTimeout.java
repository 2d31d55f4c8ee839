package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ignores deadlines. Setters return this unchanged, and clearTimeout does nothing.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadline) {
        return this;
    }

    @Override
    public final void clearTimeout() {
    }

    @Override
    public final Timeout deadline(long duration, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }
}
