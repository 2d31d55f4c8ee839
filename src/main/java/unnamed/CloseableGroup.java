/*
 * Holds a key, a result value and a list of sources, and closing it closes every source through
 * ResourceCloser.closeSource in list order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class CloseableGroup implements Closeable {
    public final ResourceState owner;
    public final String key;
    public final long result;
    public final ArrayList sources;

    public CloseableGroup(ResourceState owner, String key, long result, ArrayList sources, long[] sizes) {
        // key and sizes must be non-null, or getClass throws NullPointerException. sizes is
        // checked but not stored.
        key.getClass(); 
        sizes.getClass(); 
        this.owner = owner;
        this.key = key;
        this.result = result;
        this.sources = sources;
    }

    @Override 
    public final void close() {
        ArrayList sources = this.sources;
        int size = sources.size();
        int i = 0;
        // The size is read once, before the loop. Every element must be a CloseableSource, or the
        // cast fails.
        while (i < size) {
            Object source = sources.get(i);
            i++;
            ResourceCloser.closeSource((CloseableSource) source);
        }
    }
}
