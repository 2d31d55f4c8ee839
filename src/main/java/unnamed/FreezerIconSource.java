package unnamed;

/** Thin alias of kotlin.jvm.internal.Intrinsics' equality check. */
public final class FreezerIconSource {
    /** The composer's empty-slot marker (ComposerEmpty.EMPTY). */
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    private FreezerIconSource() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
