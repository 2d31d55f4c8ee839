package unnamed;

/** A usage window: start and end in epoch milliseconds (Longs). */
public final class RangePair {
    public final Object start;
    public final Object end;

    public RangePair(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    /** start and end under the names the usage dashboard's loader reads (a Pair's). */
    public Object getFirst() {
        return start;
    }

    public Object getSecond() {
        return end;
    }
}
