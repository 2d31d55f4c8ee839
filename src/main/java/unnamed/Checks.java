/*
 * Static forwards for Java callers to Kotlin's Intrinsics equality and uninitialized-property
 * checks, and to RuntimeFailures.
 */
package unnamed;

/** Thin alias of kotlin.jvm.internal.Intrinsics' equality check. */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-safe: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Same call as throwUninitialized: both throw UninitializedPropertyAccessException naming
     * propertyName.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The coroutine bodies' "resume before invoke" failure. */
    public static void fail(String message) {
        RuntimeFailures.throwRuntime(message);
    }

    public static void failNothing() {
        RuntimeFailures.nothingValue();
    }
}
