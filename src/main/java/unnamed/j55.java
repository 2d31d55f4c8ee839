package unnamed;

/** R8 holder: a = VectorKt.DefaultFillType (PathFillType.NonZero, see VectorDefaults). */
public final class j55 {
    public static final int a = VectorDefaults.defaultFillType;

    private j55() {
    }
}
