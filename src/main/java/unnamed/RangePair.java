package unnamed;

/** A usage window: start and end in epoch milliseconds (Longs). */
public final class RangePair {
    public final Object start;
    public final Object end;

    public RangePair(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
