package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * Ignores deadlines (okio's Timeout.NONE). Setters return this unchanged, and throwIfReached does nothing.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadline) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long duration, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }
}
