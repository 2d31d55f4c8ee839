package unnamed;

/**
 * Compose's TransformOrigin.Center as its packed value (0.5f, 0.5f).
 */
public final class OriginDefaults {
    public static final long DEFAULT = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 4294967295L);
    public static final long center = DEFAULT;

    private OriginDefaults() {
    }
}
