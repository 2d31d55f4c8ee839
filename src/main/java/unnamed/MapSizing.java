/*
 * Two entry points that behave the same, each forwarding an expected entry count to
 * MathUtils.mapCapacity.
 */
package unnamed;

/** Kotlin's mapCapacity (see MathUtils). */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MathUtils.mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return MathUtils.mapCapacity(expectedSize);
    }
}
