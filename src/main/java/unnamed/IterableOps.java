/*
 * Two static names, sizeOrDefault and collectionSizeOrDefault, both hand their iterable and
 * default unchanged to MathUtils.sizeOrDefault; no state.
 */
package unnamed;

/** Kotlin's collectionSizeOrDefault (see MathUtils). */
public final class IterableOps {
    private IterableOps() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return MathUtils.sizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return MathUtils.sizeOrDefault(iterable, defaultSize);
    }
}
