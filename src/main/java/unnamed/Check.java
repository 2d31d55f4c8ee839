package unnamed;

/** Kotlin's check failures: a failed check throws IllegalStateException with the message. */
public final class Check {
    private Check() {
    }

    /** `new Check((byte) 2)`: the alignment lambda some files hand a spaced arrangement (ignored there). */
    public Check(byte kind) {
        this.type = kind;
    }

    /** The alignment kind of `new Check(kind)` (SpacedAlignment: 1 centres, 2 top / start). */
    public byte type;

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Throws IllegalStateException(prefix + value). */
    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Kotlin's error(message): throws IllegalStateException(message). */
    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    /** Marks code after a call that always throws (Kotlin's Nothing); reaching it is an error. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** fail(value, prefix) under its shrunk name. */
    public static void o(Object value, String prefix) {
        fail(value, prefix);
    }

    /** fail(message) under its shrunk name. */
    public static void r(String message) {
        fail(message);
    }

    /** Kotlin require's failure: throws IllegalArgumentException(message). */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A warning about a model reply that is dropped (logged; the caller goes on). */
    public static void warn(String message) {
        android.util.Log.w("PlanResponseParser", message);
    }

    public static void report(String message) {
        warn(message);
    }

    public static void reportWith(Object value, String prefix) {
        warn(prefix + value);
    }

    /** Kotlin check's failure: throws IllegalStateException(message). */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin require's failure: throws IllegalArgumentException(message). */
    public static void reportInvalid(String message) {
        failArgument(message);
    }

    /** Kotlin check's failure: throws IllegalStateException(message). */
    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin require's failure: throws IllegalArgumentException(message). */
    public static void failRequire(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin error(prefix + value): throws IllegalStateException. */
    public static void reportUnknown(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
