/*
 * Iterates an arithmetic int progression from first to last by step, boxed through next or unboxed
 * through nextInt. It is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, IteratorMarker {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A progression has values only if step moves toward last or first equals last; an empty
        // one starts exhausted.
        boolean z = false;
        if (step > 0) {
            if (first <= last) {
                z = true;
            }
        } else if (first >= last) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Reaching last ends the iteration by clearing the flag instead of stepping, so last must
        // be reachable from first in whole steps; for example, first 1, last 7, step 3 yields 1,
        // 4, 7.
        if (value == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                // A call after the end reports exhaustion through IterationErrors.noSuchElement.
                IterationErrors.noSuchElement();
                return 0;
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
