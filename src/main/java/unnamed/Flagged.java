package unnamed;

/** An item with a flag (OrderComparator kind 9 puts the flagged ones first). */
public final class Flagged {
    public final boolean flag;

    public Flagged(boolean flag) {
        this.flag = flag;
    }
}
