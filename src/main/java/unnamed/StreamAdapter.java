/*
 * Presents either an okio RealBufferedSink (mode 0) or a FileOutputStream (mode 1) as a java.io
 * OutputStream, and the constructor used sets the mode. In mode 0, writes go into the sink's
 * buffer followed by emitCompleteSegments, and fail with "closed" once the sink is closed. Mode 1
 * passes writes and flush straight to the file stream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okio.RealBufferedSink;

public final class StreamAdapter extends OutputStream {
    public final byte mode;
    public final Object target;

    public StreamAdapter(RealBufferedSink realBufferedSink) {
        mode = 0;
        target = realBufferedSink;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        // Only mode 1 forwards the whole array directly. Mode 0 uses OutputStream's default, which
        // calls the three-argument write below with offset 0 and the array's length.
        switch (mode) {
            case 1:
                ((FileOutputStream)target).write(bytes);
                break;
            default:
                super.write(bytes);
        }
    }


    @Override
    public final void write(int i) throws IOException {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:
                RealBufferedSink realBufferedSink = (RealBufferedSink) target;
                // After each byte is buffered, emitCompleteSegments passes whole buffered segments
                // on, while a partial segment waits for a flush.
                if (!realBufferedSink.closed) {
                    realBufferedSink.bufferField.writeByte((byte) i);
                    realBufferedSink.emitCompleteSegments();
                    return;
                } else {
                    Check.fail("closed");
                    return;
                }
            default:
                ((FileOutputStream)target).write(i);
        }
    }


    private final void notifyWritten() {}

    @Override
    public final void close() {
        // In mode 1, close does nothing, so the FileOutputStream stays open and whoever owns it
        // must close it.
        switch (mode) {
            case 0:
                ((RealBufferedSink) target).close();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:
                RealBufferedSink realBufferedSink = (RealBufferedSink) target;
                // Flushing a closed sink returns quietly, unlike the write methods, which fail.
                if (!realBufferedSink.closed) {
                    realBufferedSink.flush();
                    return;
                }
                return;
            default:
                ((FileOutputStream)target).flush();
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                // Describes the stream as the sink's own string followed by ".outputStream()".
                return ((RealBufferedSink) target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:
                RealBufferedSink realBufferedSink = (RealBufferedSink) target;
                // Applies the same closed check and emit step as the single-byte write, copying
                // the i2 bytes that start at offset i into the buffer.
                if (!realBufferedSink.closed) {
                    realBufferedSink.bufferField.write(bArr, i, i2);
                    realBufferedSink.emitCompleteSegments();
                    return;
                } else {
                    Check.fail("closed");
                    return;
                }
            default:
                ((FileOutputStream)target).write(bArr, i, i2);
        }
    }

    public StreamAdapter(FileOutputStream fileOutputStream) {
        mode = 1;
        target = fileOutputStream;
    }
}
