/*
 * Inclusive range of longs with step 1. It is compared by its bounds, with every empty range equal
 * to every other, and iterated through LongRangeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, IteratorMarker {
    public final long start;
    public final long endInclusive;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        // Aligns the end to the last value reachable from the start with a step of 1.
        if (start < endInclusive) {
            // With a step of 1 every remainder is 0, so diff is 0 and the end is left unchanged.
            // For example, 3..7 keeps 7.
            long fRem = endInclusive % 1L;
            long fNorm = fRem < 0L ? fRem + 1L : fRem;
            long eRem = start % 1L;
            long diff = (fNorm - (eRem < 0L ? eRem + 1L : eRem)) % 1L;
            endInclusive -= diff < 0L ? diff + 1L : diff;
        }
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LongRange) {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 9..2. Otherwise
            // both bounds must match.
            if (!isEmpty() || !((LongRange) o).isEmpty()) {
                LongRange other = (LongRange) o;
                long otherStart = other.start;
                if (this.start != otherStart || endInclusive != other.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        int hash = Long.hashCode(start) * 31;
        return Long.hashCode(endInclusive) + hash;
    }

    public final boolean isEmpty() {
        // The range is empty only when start exceeds the end, so a range whose start equals its
        // end holds one value.
        return start > endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(start, endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
