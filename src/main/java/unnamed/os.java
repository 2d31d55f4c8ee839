package unnamed;

import java.util.Comparator;

/** Kind 5: the comparator a list is sorted with (CollectionsKt.sortedWith), handed on to the given one. */
public final class os implements Comparator {
    private final Comparator comparator;

    public os(Comparator comparator, byte kind) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
