package unnamed;

/**
 * ui's IntSize under its R8 name: the boxed value (a = the packed size, width << 32 | height) and the static
 * a(first, second) = equality of two packed sizes.
 */
public final class e72 {
    public final long a;

    public e72(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
