/*
 * Reader whose read and close both throw AssertionError, so it can only be passed where neither
 * method is ever called.
 */
package unnamed;

import java.io.Reader;

public final class UnreadableReader extends Reader {
    @Override
    public final void close() {
        throw new AssertionError();
    }

    @Override
    public final int read(final char[] buffer, final int offset, final int length) {
        throw new AssertionError();
    }
}
