/*
 * Tracks one cache key's pair of files and hands out read snapshots of them. The constructor
 * derives, for indices 0 and 1, a clean file key.i and a dirty file key.i.tmp in the cache
 * directory. snapshot opens a source over each clean file and bundles the sources with the key,
 * sequence number and a copy of lengths into a CloseableGroup. If a clean file is missing,
 * snapshot closes the sources it already opened, asks the cache to remove the entry and returns
 * null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

public final class DiskEntry {

    public boolean readable;
    public boolean zombie;
    public CacheEditor currentEditor;
    public int lockingSourceCount;
    public long sequenceNumber;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskEntry(DiskCache cache, String key) {
        key.getClass();
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        // Example: key "a" yields clean files a.0 and a.1 and dirty files a.0.tmp and a.1.tmp.
        // setLength rewinds the builder to "a." before each index.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CloseableGroup snapshot() throws CloneNotSupportedException {
        TimeZone timeZone = TimeZones.zone;
        if (!this.readable) {
            return null;
        }
        DiskCache cache = this.cache;
        // A writable cache refuses a snapshot while an editor is open or the entry is a zombie. A
        // read-only cache skips this check.
        if (!cache.readOnly && (this.currentEditor != null || this.zombie)) {
            return null;
        }
        ArrayList sources = new ArrayList();
        long[] clone = (long[]) this.lengths.clone();
        int i = 0;
        while (i < 2) {
            try {
                // lets the checked exception of the source call be caught below
                if (false) {
                    throw (FileNotFoundException) null;
                }
                ReadableSource source = cache.fileSystem.source((FilePath) cleanFiles.get(i));
                // In a writable cache, each opened source is counted in lockingSourceCount and
                // wrapped in a FaultHidingSource bound to this cache and entry.
                if (!cache.readOnly) {
                    lockingSourceCount++;
                    source = new FaultHidingSource(source, cache, this);
                }
                sources.add(source);
                i++;
            } catch (FileNotFoundException e) {
                Iterator it = sources.iterator();
                while (it.hasNext()) {
                    IoUtil.closeQuietly((ReadableSource) it.next());
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.removeEntry(this);
                } catch (IOException ignored) {
                }
                return null;
            }
        }
        return new CloseableGroup(this.cache, this.key, this.sequenceNumber, sources, clone);
    }
}
