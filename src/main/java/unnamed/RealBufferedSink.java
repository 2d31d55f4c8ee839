/*
 * A buffering wrapper over a Sink. Each write goes into an in-memory Buffer2, and
 * emitCompleteSegments then passes on all bytes except a partly filled writable tail, so that
 * small writes are batched. flush pushes every buffered byte and flushes the sink; close writes
 * what is left, closes the sink and marks this object closed. Writes and flush check closed first
 * and call Check.fail("closed") once it is set.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Set by close; after that, writes and flush go to Check.fail, and a further close does
     * nothing.
     */
    public boolean closed;
    public final Sink sink;
    /**
     * Holds the bytes not yet handed to sink; sink.write2 takes bytes from it as the source.
     */
    public final Buffer2 buffer;

    public RealBufferedSink(Sink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    /**
     * Writes all buffered bytes except a trailing segment that is partly filled and owned (writable).
     * For example, with 10000 bytes buffered and an owned tail holding 1808, 8192 bytes are written.
     */
    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer2 buf = this.buffer;
            long size = buf.size;
            if (size != 0) {
                Segment segment = buf.head;
                segment.getClass();
                // head.prev is read as the last segment in the buffer's ring of segments.
                Segment segment2 = segment.prev;
                segment2.getClass();
                // A tail that is full or not owned is not held back; only a writable tail with
                // room below 8192 keeps its bytes for later writes to fill.
                if (segment2.limit < 8192 && segment2.owner) {
                    size -= segment2.limit - segment2.pos;
                }
            }
            // size can be 0 here when every byte sits in the held-back tail, for example after a
            // single 10-byte write, and then nothing is written.
            if (size > 0) {
                this.sink.write2(size, buf);
            }
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            Buffer2 buf = this.buffer;
            long byteCount = buf.size;
            Sink sink = this.sink;
            // Unlike emitCompleteSegments, flush also sends the partial tail, so the buffer is
            // empty before sink.flush is called.
            if (byteCount > 0) {
                sink.write2(byteCount, buf);
            }
            sink.flush();
            return;
        }
        Check.fail("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final BufferedSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeDecimalLong(long value) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(value);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    public final BufferedSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        Check.fail("closed");
        return null;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // Returns the number of bytes the buffer took, not the number passed on to sink.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        Check.fail("closed");
        return 0;
    }

    @Override
    public final void close() {
        Sink sink = this.sink;
        // A second close finds closed set and returns without touching the sink.
        if (!this.closed) {
            Throwable error;
            try {
                Buffer2 buf = this.buffer;
                long byteCount = buf.size;
                if (byteCount > 0) {
                    sink.write2(byteCount, buf);
                }
                error = null;
            } catch (Throwable writeError) {
                error = writeError;
            }
            try {
                // The sink is closed even when the final write failed; if both steps fail, the
                // write error is the one that is thrown.
                sink.close();
            } catch (Throwable closeError) {
                if (error == null) {
                    error = closeError;
                }
            }
            // closed is set before rethrowing, so a close that fails still leaves this object
            // closed.
            this.closed = true;
            if (error != null) {
                throw rethrow(error);
            }
        }
    }

    @Override
    public final void write2(long byteCount, Buffer2 buffer2) {
        buffer2.getClass();
        if (!this.closed) {
            this.buffer.write2(byteCount, buffer2);
            emitCompleteSegments();
            return;
        }
        Check.fail("closed");
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
