package unnamed;

/** Compose's default vector path fill type (VectorKt.DefaultFillType: NonZero = 0). */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0, fillType = 0, defaultFillType = 0;
}
