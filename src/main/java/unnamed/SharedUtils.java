package unnamed;

/** Thin alias of kotlin.jvm.internal.Intrinsics' equality check. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
