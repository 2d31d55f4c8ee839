package unnamed;

/** The count ValueConverter tag 1 makes from an Integer. */
public final class CountRecord {
    public final int count;

    public CountRecord(int count) {
        this.count = count;
    }
}
