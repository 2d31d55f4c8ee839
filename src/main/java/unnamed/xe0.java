package unnamed;

/** Kotlin's CollectionsKt (R8 name; add members): i0 = collectionSizeOrDefault. */
public final class xe0 {
    private xe0() {
    }

    public static int i0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
