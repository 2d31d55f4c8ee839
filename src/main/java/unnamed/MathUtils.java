/*
 * Static helpers that pass collection-size and map-capacity sizing to the Kotlin standard library
 * for Java callers.
 */
package unnamed;

/** Thin alias of kotlin.collections' collectionSizeOrDefault and mapCapacity. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Yields the size when the iterable is a Collection, otherwise defaultSize.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
