package unnamed;

/** Thin alias of kotlin.collections' mapCapacity. */
public final class et2 {
    public static int k0(int expectedSize) {
        return MathUtils.mapCapacity(expectedSize);
    }
}
