package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Thin aliases of kotlin.collections (CollectionsKt) functions. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List take(Iterable list, int n) {
        return CollectionsKt.take(list, n);
    }

    public static List drop(Iterable list, int n) {
        return CollectionsKt.drop(list, n);
    }

    /** Kotlin's Collection.plus builds an ArrayList. */
    public static ArrayList plus(Collection list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static ArrayList plus(Collection list, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(list, elements);
    }

    public static List minus(Iterable list, Object element) {
        return CollectionsKt.minus(list, element);
    }

    /** Kotlin's minusElement: the same as minus(list, element). */
    public static List minusElement(Iterable list, Object element) {
        return minus(list, element);
    }

    /** Kotlin's plusElement: the same as plus(list, element). */
    public static List plusElement(Collection list, Object element) {
        return plus(list, element);
    }

    public static boolean contains(Iterable list, Object element) {
        return CollectionsKt.contains(list, element);
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static List sortedWith(Iterable list, Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }

    public static List toList(Iterable list) {
        return CollectionsKt.toList(list);
    }

    public static Set toSet(Iterable list) {
        return CollectionsKt.toSet(list);
    }

    public static Set toMutableSet(Iterable list) {
        return CollectionsKt.toMutableSet(list);
    }

    public static List distinct(Iterable list) {
        return CollectionsKt.distinct(list);
    }

    public static <T> T first(Iterable list) {
        return (T) CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(Iterable list) {
        return (T) CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(Iterable list) {
        return (T) CollectionsKt.last(list);
    }

    public static <T> T single(Iterable list) {
        return (T) CollectionsKt.single(list);
    }

    public static <T> T singleOrNull(Iterable list) {
        return (T) CollectionsKt.singleOrNull(list);
    }

    public static <T> T getOrNull(List list, int index) {
        return (T) CollectionsKt.getOrNull(list, index);
    }

    public static <T> T elementAt(List list, int index) {
        return getOrNull(list, index);
    }

    /**
     * joinToString with Kotlin's default mask: bit 0 separator ", ", bit 1 prefix "", bit 2
     * postfix "", bit 5 no transform (limit and truncated are always their defaults).
     */
    public static String joinToString(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(list, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** kotlin List.take(n). */
    public static java.util.List takeAtMost(java.util.List list, int n) {
        return kotlin.collections.CollectionsKt.take(list, n);
    }

    /** toSet under its shrunk name. */
    public static Set Z0(Iterable list) {
        return toSet(list);
    }

    /** The elements of first, then those of second, in a new list. */
    public static ArrayList concatLists(Collection first, Iterable second) {
        return plus(first, second);
    }
}
