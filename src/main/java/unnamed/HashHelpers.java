package unnamed;

/** One step of a 31-based field hash: (acc + hash of value) * multiplier. */
public final class HashHelpers {
    public static int combine(Object value, int acc, int multiplier) {
        return HashUtils.combine(value, acc, multiplier);
    }

    public static int addHash(Object value, int acc, int multiplier) {
        return HashUtils.combine(value, acc, multiplier);
    }
}
