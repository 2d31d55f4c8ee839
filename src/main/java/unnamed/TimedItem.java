package unnamed;

/** An item stamped with a time in milliseconds (OrderComparator kind 7 puts the newest first). */
public final class TimedItem {
    public final long timestamp;

    public TimedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
