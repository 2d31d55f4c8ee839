package unnamed;

/** Thin alias of kotlin.jvm.internal.Intrinsics' equality check. */
public final class FreezerIconSource {
    /** The composer's empty-slot marker (ComposerEmpty.EMPTY). */
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    /** animation-core's IntOffset.VectorConverter over the files' IntOffset box (x in the high 32 bits, y low). */
    public static final androidx.compose.animation.core.TwoWayConverter offsetConverter = androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(
            (kotlin.jvm.functions.Function1<IntOffset, androidx.compose.animation.core.AnimationVector2D>) offset ->
                    new androidx.compose.animation.core.AnimationVector2D((int) (offset.a >> 32), (int) offset.a),
            (kotlin.jvm.functions.Function1<androidx.compose.animation.core.AnimationVector2D, IntOffset>) vector ->
                    new IntOffset(IntOffset.a(Math.round(vector.getV1()), Math.round(vector.getV2()), 0, 0L)));

    /** animation-core's Float.VectorConverter. */
    public static final androidx.compose.animation.core.TwoWayConverter floatConverter =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    private FreezerIconSource() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** ShortcutCatalog's freezer template icon (Material Filled AcUnit). */
    public static IconResource getFreezerIcon() {
        return SnowIcons.snow();
    }
}
