/*
 * Kotlin collection helpers: two names for addAll, taking off a list's last element, appending
 * into a new list and copying to a set.
 */
package unnamed;

import java.util.Collection;

/** Thin aliases of kotlin.collections addAll. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        // Returns true only if target changed.
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    public static boolean addAllTo(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    /** Kotlin MutableList.removeLastOrNull. */
    public static Object o0(java.util.List list) {
        // For [a, b] this returns b and leaves [a]; an empty list gives null and stays as it was.
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    /** list + elements, in a new list. */
    public static java.util.ArrayList plus(Collection list, Iterable elements) {
        return CollectionUtils.plus(list, elements);
    }

    public static java.util.Set toSet(Iterable list) {
        return kotlin.collections.CollectionsKt.toSet(list);
    }
}
