package unnamed;

/** A table of ascending int keys over its slots, which AppUiHelpers.searchIndex searches. */
public final class SortedIndex {
    public final int[] keys;
    public final Object[] slots;

    public SortedIndex(int[] keys, Object[] slots) {
        this.keys = keys;
        this.slots = slots;
    }
}
