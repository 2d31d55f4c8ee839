/*
 * Adds each element of an Iterable to a collection through Kotlin's addAll.
 */
package unnamed;

/** kotlin.collections' MutableCollection.addAll(elements) for an Iterable. */
public final class CollectionAdds {
    private CollectionAdds() {
    }

    public static boolean addAll(java.util.Collection collection, Iterable elements) {
        // True only when the collection changed.
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
