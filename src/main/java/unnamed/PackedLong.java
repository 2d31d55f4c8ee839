package unnamed;

/** A packed long value, boxed (PayloadAction kind 14). */
public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
