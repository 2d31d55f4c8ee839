/*
 * Forwards list helpers to the Kotlin standard library so Java callers can use them; each method
 * returns the library's result unchanged, apart from an unchecked cast to the caller's type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Thin aliases of kotlin.collections list functions. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(Collection list, Object element) {
        return kotlin.collections.CollectionsKt.plus(list, element);
    }

    public static List takeLast(List list, int n) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    /**
     * last and first throw NoSuchElementException on an empty list, while lastOrNull returns null
     * instead.
     */
    public static <T> T last(List list) {
        return (T) kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> T first(List list) {
        return (T) kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T lastOrNull(List list) {
        return (T) kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** The list followed by every element of elements (Kotlin's Collection.plus(Iterable)). */
    public static java.util.ArrayList plus(Collection list, Iterable elements) {
        // Copies list first so neither argument is changed, and the result is always a new
        // ArrayList.
        java.util.ArrayList result = new java.util.ArrayList(list);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }
}
