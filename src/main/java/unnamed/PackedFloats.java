/*
 * Packs a float pair into one long and does arithmetic on such longs without allocating: each
 * operator unpacks with x and y, computes per component, and repacks with pack. Several methods
 * only hand on to another (add to plus, minus to subtract, times to scale, distance to length).
 * The three text methods and toString all format through UiGraphicsKt.offsetText. An instance only
 * boxes one long, and equality compares its bits.
 */
package unnamed;

/**
 * Compose's Offset as the files hold it: boxed (field packed = packedValue: x in the high, y in the
 * low 32 bits, as float bits) and OffsetKt's operators on packed longs.
 */
public final class PackedFloats {
    public final long packed;
    public final long packedValue;

    public PackedFloats(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    static float x(long p) {
        // The shift brings the high half down, and the int cast keeps exactly those 32 bits, so a
        // negative x reads back unchanged.
        return Float.intBitsToFloat((int) (p >> 32));
    }

    static float y(long p) {
        return Float.intBitsToFloat((int) (p & 0xffffffffL));
    }

    public static long pack(float x, float y) {
        // The y bits are masked to the low 32 so that sign extension of a negative y's int bits
        // cannot overwrite x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long minus(long a, long b) {
        return subtract(a, b);
    }

    public static long scale(float factor, long p) {
        return pack(x(p) * factor, y(p) * factor);
    }

    public static long times(float factor, long p) {
        return scale(factor, p);
    }

    public static long divide(float divisor, long p) {
        return pack(x(p) / divisor, y(p) / divisor);
    }

    public static float length(long p) {
        // Squares and sums in float before taking the root, so the result is the Euclidean length
        // of the (x, y) pair.
        return (float) Math.sqrt(x(p) * x(p) + y(p) * y(p));
    }

    public static float distance(long p) {
        return length(p);
    }

    /** Offset.copy with one coordinate given: defaults 1 keep x (value is y), 2 keep y (value is x). */
    public static long copy$default(long p, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(p), value) : pack(value, y(p));
    }

    public static boolean areEqual(long a, long b) {
        // Compares raw bits, so 0f and -0f are unequal, and NaN coordinates are equal only when
        // their bits match.
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String toText(long p) {
        return UiGraphicsKt.offsetText(p);
    }

    public static String toDisplayString(long p) {
        return UiGraphicsKt.offsetText(p);
    }

    public static String formatPacked(long p) {
        return UiGraphicsKt.offsetText(p);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloats && ((PackedFloats) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return UiGraphicsKt.offsetText(packed);
    }
}
