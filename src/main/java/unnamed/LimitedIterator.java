/*
 * Iterator with three behaviours, chosen by constructor and stored in mode: skip the first count
 * elements of a LimitedCollection's source, pair each element of an iterator with its index, or
 * yield at most count elements. The single remaining field serves as the counter for all three.
 * remove throws in every mode, because each view is read-only.
 */
package unnamed;
import kotlin.collections.IndexedValue;

import java.util.Iterator;

public final class LimitedIterator implements Iterator, IteratorMarker {
    public final byte mode; // 0 = drop, 1 = indexed, 2 = take
    public final Iterator source;
    public int remaining; // in indexed mode: the next index

    public LimitedIterator(Iterator source) {
        mode = 1;
        this.source = source;
    }

    public LimitedIterator(LimitedCollection limited) {
        mode = 0;
        this.source = limited.source.iterator();
        this.remaining = limited.count;
    }

    /**
     * marker is never read; it only selects this take-mode overload over the drop-mode one.
     */
    public LimitedIterator(LimitedCollection limited, byte marker) {
        mode = 2;
        this.remaining = limited.count;
        this.source = limited.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Skipping happens lazily on the first hasNext or next call; afterwards remaining
                // stays 0, so later calls pass straight through. Example: count 2 over [a, b, c]
                // drops a and b, then yields c.
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                return source.hasNext();
            case 1:
                return source.hasNext();
            default:
                return remaining > 0 && source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                return source.next();
            case 1: {
                int index = remaining;
                remaining = index + 1;
                // Once the index wraps past Integer.MAX_VALUE it turns negative, and the overflow
                // helper runs before any element is consumed.
                if (index < 0) {
                    GeofenceTransitions.throwIndexOverflow();
                    throw null;
                }
                Object value = source.next();
                return new IndexedValue(index, value);
            }
            default: {
                Object value = null;
                int r = remaining;
                // Example: count 2 over [a, b, c] yields a, then b; after that remaining is 0,
                // hasNext is false, and next calls the no-such-element helper without touching the
                // source.
                if (r != 0) {
                    r--;
                    remaining = r;
                    value = source.next();
                } else {
                    Preconditions.throwNoSuchElement();
                }
                return value;
            }
        }
    }

    @Override
    public final void remove() {
        if (mode == 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        } else if (mode == 1) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        } else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
