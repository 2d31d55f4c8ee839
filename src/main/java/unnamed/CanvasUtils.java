package unnamed;

/** Shared helpers (parts add the members their files call). */
public final class CanvasUtils {
    /** Zero-based ordinal of a one-based int enum code; 0 (no value) fails. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
