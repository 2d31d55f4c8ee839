/*
 * Holds a width and a height as two float bit patterns in one long, with the width in the high 32
 * bits and the height in the low 32. Equality and hashing use the long alone. toString formats
 * both floats through DpFormat unless the bits match the unspecified pattern.
 */
package unnamed;

public final class DpSizeValue {
    public final long packedValue;

    public DpSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getHeight(long packed) {
        // The int cast keeps only the low half before it is reinterpreted as a float.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpSizeValue) {
            long otherValue = ((DpSizeValue) other).packedValue;
            // Compares bit patterns, so two sizes holding identical NaN bits are equal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // Packed bit pattern of the unspecified size
        if (packed != 9205357640488583168L) {
            return ComposeSlotTable.concat(DpFormat.format(getWidth(packed)), " x ", DpFormat.format(getHeight(packed)));
        }
        return "DpSize.Unspecified";
    }
}
