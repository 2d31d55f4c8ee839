package unnamed;

/** IntSize (packed ints, width high) to Size (packed floats, width high), like IntSize.toSize(). */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toIntSize(long packedInts) {
        return PackedFloats.pack((int) (packedInts >> 32), (int) packedInts);
    }
}
