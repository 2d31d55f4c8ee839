/*
 * Pairs each element of source with a running count, starting at 0.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

/** Kotlin's IndexingIterator: each element of source with its index. */
public final class IndexingIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The count moves on before source.next() runs, so it advances even if source throws.
        int i = index;
        index = i + 1;
        // Once Integer.MAX_VALUE has been handed out, the increment wraps index to a negative
        // value, so the next call throws.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue(i, source.next());
    }
}
