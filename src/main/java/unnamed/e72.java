package unnamed;

/** ui's IntSize under its R8 name: a = equality of two packed sizes (width << 32 | height). */
public final class e72 {
    private e72() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
