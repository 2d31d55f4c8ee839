package unnamed;

/** Kotlin's exhaustive-when failure: throws kotlin.NoWhenBranchMatchedException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwMissingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's error(prefix + name + suffix): throws IllegalStateException. */
    public static void fail(String prefix, String name, String suffix) {
        throw new IllegalStateException(prefix + name + suffix);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Kotlin's require failure: throws IllegalArgumentException(message + value). */
    public static void failArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** Kotlin's error(a + b + c): throws IllegalStateException. */
    public static void throwIllegalStateWithValues(String prefix, String value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** Throws RuntimeException(message + cls) caused by cause. */
    public static void throwRuntimeWithCause(String message, Class cls, Throwable cause) {
        throw new RuntimeException(message + cls, cause);
    }

    /** A required JSON field is absent: throws IllegalStateException(prefix + key + suffix). */
    public static void throwMissingField(String prefix, String key, String suffix) {
        throw new IllegalStateException(prefix + key + suffix);
    }

    /** Kotlin's require failure: throws IllegalArgumentException(prefix + value). */
    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** Kotlin's require failure: throws IllegalArgumentException(message). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An exhaustive when over an enum that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin check's failure: throws IllegalStateException(message). */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(condition) { message } failure: throws IllegalArgumentException(message). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
