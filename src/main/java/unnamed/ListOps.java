/*
 * Static pass-throughs to kotlin.collections for Java callers; each returns the library's list
 * result instead of changing its input.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions under this holder's names. */
public final class ListOps {
    /**
     * Gives null for an empty list, and also when the first element is itself null.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** list + element. */
    public static List appended(java.util.Collection items, Object element) {
        // For example [1, 2] with 3 appended gives [1, 2, 3].
        return CollectionsKt.plus(items, element);
    }

    /**
     * Does the same as reversed.
     */
    public static List reversedCopy(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /**
     * Keeps the first occurrence of each equal element, in its original order.
     */
    public static List distinctCopy(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List takeFirst(Iterable items, int n) {
        // Returns at most n items, for example [a, b, c] with n = 2 gives [a, b]; an n beyond the
        // size gives every item, and a negative n throws IllegalArgumentException.
        return CollectionsKt.take(items, n);
    }

    /** list + other. */
    public static List concat(java.util.Collection items, Iterable other) {
        return CollectionsKt.plus(items, other);
    }

    /** list + other (kotlin CollectionsKt.plus; the same as concat). */
    public static List plus(java.util.Collection items, Iterable other) {
        return concat(items, other);
    }
}
