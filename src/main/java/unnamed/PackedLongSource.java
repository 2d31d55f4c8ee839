package unnamed;

/** A source of a packed long value (PayloadAction kind 14 boxes it as a PackedLong). */
public interface PackedLongSource {
    long value();
}
