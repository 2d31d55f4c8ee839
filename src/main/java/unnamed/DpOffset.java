/*
 * Value wrapper for two floats packed into one long, x in the high 32 bits and y in the low,
 * compared and hashed by the raw long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String formatPacked(long packed) {
        // 9205357640488583168L marks the unspecified offset
        if (packed != 9205357640488583168L) {
            // Each half is read as float bits. For example, packed 0x3F80000040000000 gives x 1.0
            // and y 2.0, each formatted by DpFormat inside parentheses.
            return StringHelpers.concat("(", DpFormat.format(Float.intBitsToFloat((int) (packed >> 32))), ", ", DpFormat.format(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
