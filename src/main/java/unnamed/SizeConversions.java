package unnamed;

/** IntSize (packed ints, width high) to Size (packed floats, width high), like IntSize.toSize(). */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toIntSize(long packedInts) {
        float width = (int) (packedInts >> 32);
        float height = (int) packedInts;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
