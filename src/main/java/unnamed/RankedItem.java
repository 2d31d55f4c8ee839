package unnamed;

/** An item sorted by its rank (SortComparator's default order). */
public abstract class RankedItem {
    public final Comparable rank;

    protected RankedItem(Comparable rank) {
        this.rank = rank;
    }
}
