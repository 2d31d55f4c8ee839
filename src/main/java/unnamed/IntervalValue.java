package unnamed;

/** A half-open interval of ints, which ActionHandler opcode 26 shows as "[start, end)". */
public final class IntervalValue {
    public final int start;
    public final int end;

    public IntervalValue(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
