/*
 * Hands out a new 2048-char array per createBuffer call; consume only null-checks its argument and
 * close does nothing.
 */
package unnamed;

public final class BufferSource implements BufferProvider {
    @Override
    public final void consume(Object obj) {
        obj.getClass();
    }

    @Override
    public final void close() {
    }

    @Override
    public final Object createBuffer() {
        return new char[2048];
    }
}
