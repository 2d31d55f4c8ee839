package unnamed;

/** Kotlin's require failures: throw IllegalArgumentException with the message. (Parts add their members here.) */
public class AppContext {
    /** The alignment lambda a spaced arrangement is built with (`new BorderSpec(space, new AppContext((byte) 2))`): kind 2 = top / start, as ArrangementAlignment. */
    public final byte kind;

    public AppContext(byte kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** throw IllegalArgumentException(prefix + value). */
    public static void reject(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void fail(String message) {
        throwIllegalState(message);
    }
}
