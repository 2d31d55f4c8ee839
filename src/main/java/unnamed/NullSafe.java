/*
 * Two nulls are equal; otherwise equality follows the first argument's equals method.
 */
package unnamed;

/** Kotlin's null-safe equality (Intrinsics.areEqual). */
public final class NullSafe {
    private NullSafe() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
