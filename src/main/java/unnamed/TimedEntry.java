package unnamed;

/** An item sorted by its timestamp, oldest first (SortComparator kind 9). */
public abstract class TimedEntry {
    public final long timestamp;

    protected TimedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
