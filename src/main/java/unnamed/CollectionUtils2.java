/*
 * Four names for Kotlin's collectionSizeOrDefault, the capacity guess used for a mapped copy.
 */
package unnamed;

/** Thin alias of kotlin.collections' collectionSizeOrDefault (capacity for a mapped copy). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // A Collection gives its size and any other Iterable gives defaultSize: a five-element
        // list gives 5, and a plain Iterable with defaultSize 10 gives 10.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int defaultCapacity(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int cappedSize(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
