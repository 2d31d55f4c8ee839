package unnamed;

/** Compose's vector path defaults (VectorKt) as the int values the files read: fill type NonZero, stroke cap Butt, stroke join Miter (all 0). */
public final class StrokeDefaults {
    public static final int DEFAULT = 0, defaultFillType = 0, fillType = 0, a = 0, DEFAULT_JOIN = 0, defaultCap = 0;
}
