package unnamed;

/** The first count items of source dropped or taken, read through LimitedIterator. */
public final class LimitedCollection {
    public final Iterable source;
    public final int count;

    public LimitedCollection(Iterable source, int count) {
        this.source = source;
        this.count = count;
    }
}
