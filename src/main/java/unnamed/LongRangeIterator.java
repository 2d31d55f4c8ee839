/*
 * Steps through every long from first to last inclusive, one at a time, by handing each call to
 * Kotlin's LongProgressionIterator with step 1.
 */
package unnamed;

/** Iterator over first..last with step 1 (hands on to kotlin.ranges.LongProgressionIterator). */
public final class LongRangeIterator extends kotlin.collections.LongIterator {
    private final kotlin.ranges.LongProgressionIterator it;

    /**
     * When first is greater than last, hasNext is false from the start.
     */
    public LongRangeIterator(long first, long last) {
        it = new kotlin.ranges.LongProgressionIterator(first, last, 1L);
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public long nextLong() {
        return it.nextLong();
    }
}
