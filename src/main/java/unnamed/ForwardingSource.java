/*
 * A source decorator that passes the timeout, read and close calls to a wrapped delegate;
 * subclasses can override read and close.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

public abstract class ForwardingSource implements OkioSource {
    public final OkioSource delegate;

    public ForwardingSource(OkioSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        // Any throwable from the delegate's close, checked or unchecked, is rethrown as is rather
        // than wrapped.
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout d() {
        return this.delegate.d();
    }

    @Override
    public long s(long j, Buffer buffer2) {
        return this.delegate.s(j, buffer2);
    }

    @Override
    public final String toString() {
        // Prints the runtime subclass name around the delegate, for example GzipSource(inner).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    // rethrows any exception from the delegate without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
