package unnamed;

/** Kotlin's map capacity for an expected size (MathUtils.mapCapacity). */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MathUtils.mapCapacity(expectedSize);
    }
}
