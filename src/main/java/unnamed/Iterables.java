package unnamed;

/** Kotlin's collectionSizeOrDefault under the name the files call. */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils2.sizeOrDefault(iterable, defaultSize);
    }
}
