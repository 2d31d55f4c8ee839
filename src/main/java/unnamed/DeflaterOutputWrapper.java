/*
 * Holds an okio Buffer and, unless mode is 1, a raw Deflater inside a DeflaterSink that writes
 * compressed bytes into that buffer; close closes the sink.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;

public final class DeflaterOutputWrapper implements Closeable {
    public final byte mode;
    // Mode 1 sets up only the buffer; any other mode also creates a raw deflater writing into it.
    public DeflaterOutputWrapper(byte mode, boolean noContextTakeover) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.syncFlush = noContextTakeover;
                this.buffer = new Buffer();
                return;
            default:
                this.syncFlush = noContextTakeover;
                buffer = new Buffer();
                // Level -1 is the default compression level, and true selects raw deflate with no
                // zlib header or checksum.
                Deflater deflater = new Deflater(-1, true);
                this.deflater = deflater;
                this.output = new DeflaterSink(buffer, deflater);
                return;
        }
    }
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((DeflaterSink) output).close();
                break;
            // Mode 1 has no output, hence the null check; clearing both references makes a later
            // close in these modes do nothing.
            default:
                if (output != null) output.close();
                this.deflater = null;
                this.output = null;
                break;
        }
    }
    public final boolean syncFlush;
    public Object deflater;
    public Closeable output;
    public final Buffer buffer;
}
