package unnamed;

/** Kotlin's MutableCollections functions under an R8 name (parts add the others they call, keeping the Kotlin function in a comment). */
public final class bf0 {
    private bf0() {
    }

    /** addAll(elements). */
    public static boolean l0(java.util.Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    /** removeLast(). */
    public static Object o0(java.util.List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
