/*
 * Wraps a size packed into one long, with the first dimension in the high 32 bits and the second
 * in the low 32 bits.
 */
package unnamed;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String toSizeString(long packed) {
        StringBuilder sb = new StringBuilder();
        // For example, (3L << 32) | 5 prints as "3 x 5"; each half is read back as a signed int.
        sb.append((int) (packed >> 32));
        sb.append(" x ");
        sb.append((int) (packed & 0xffffffffL));
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (other instanceof IntSize) {
            return this.packedValue == ((IntSize) other).packedValue;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return toSizeString(this.packedValue);
    }
}
