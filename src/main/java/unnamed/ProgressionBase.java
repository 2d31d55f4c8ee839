package unnamed;

import java.util.Iterator;

/** Ints from first to last in steps of step; last is the final value reachable from first. */
public abstract class ProgressionBase implements Iterable, IteratorMarker {
    public final int first;
    public final int last;
    public final int step;

    public ProgressionBase(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = ProgressionUtil.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
