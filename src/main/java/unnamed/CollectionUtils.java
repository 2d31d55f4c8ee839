/*
 * Static aliases that pass straight to kotlin.collections, several of them under more than one
 * name (joinToString, join, joinItems; plus, K0, withUri, concatLists, plusElement; reversed,
 * reversedList). maxValue is the only one with its own loop. joinToString turns a default mask
 * into Kotlin's defaults, join and joinItems reuse it, and B0 calls joinTo directly. No state is
 * shared between calls; addAll, copyInto and B0 are the only ones that write to an argument
 * (target, destination, buffer).
 */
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

    /**
     * Kotlin's take throws IllegalArgumentException for a negative n; an n past the size gives
     * every element.
     */
    public static List take(Iterable list, int n) {
        return CollectionsKt.take(list, n);
    }

    public static List drop(Iterable list, int n) {
        // drop(list, 2) on [a, b, c] gives [c]; a negative n throws.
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
        // Removes only the first equal element: minus([a, b, a], a) gives [b, a].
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
        // Returns true only when target changed.
        return CollectionsKt.addAll(target, elements);
    }

    public static List sortedWith(Iterable list, Comparator comparator) {
        // Kotlin's sortedWith is stable, so elements that compare equal keep their input order.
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
        // Keeps the first occurrence of each element, in input order.
        return CollectionsKt.distinct(list);
    }

    public static <T> T first(Iterable list) {
        // Throws NoSuchElementException on an empty list; firstOrNull below returns null instead.
        return (T) CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(Iterable list) {
        return (T) CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(Iterable list) {
        return (T) CollectionsKt.last(list);
    }

    public static <T> T single(Iterable list) {
        // Throws NoSuchElementException when empty and IllegalArgumentException when there is more
        // than one element; singleOrNull gives null in both cases.
        return (T) CollectionsKt.single(list);
    }

    public static <T> T singleOrNull(Iterable list) {
        return (T) CollectionsKt.singleOrNull(list);
    }

    public static <T> T getOrNull(List list, int index) {
        // An index that is negative, or equal to or greater than the size, gives null rather than
        // throwing.
        return (T) CollectionsKt.getOrNull(list, index);
    }

    public static <T> T elementAt(List list, int index) {
        // Goes through getOrNull, so an index past the end gives null instead of throwing.
        return getOrNull(list, index);
    }

    /**
     * joinToString with Kotlin's default mask: bit 0 separator ", ", bit 1 prefix "", bit 2
     * postfix "", bit 5 no transform (limit and truncated are always their defaults).
     */
    public static String joinToString(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Trace: [1, 2] with mask 39 (bits 1, 2, 4 and 32) takes separator ", ", empty prefix and
        // postfix and no transform, giving "1, 2"; limit -1 means no limit, so "..." never
        // appears.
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

    /** toCollection(destination): adds the elements to destination and returns it. */
    public static <C extends Collection> C copyInto(Iterable list, C destination) {
        // Returns destination itself, holding its earlier contents plus the new elements.
        return (C) CollectionsKt.toCollection(list, destination);
    }

    /** joinToString under other names (same default mask as joinToString). */
    public static String join(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(list, separator, prefix, postfix, transform, mask);
    }

    public static String joinItems(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(list, separator, prefix, postfix, transform, mask);
    }

    /** joinTo(buffer, separator, transform): appends the joined elements to buffer and returns it. */
    public static StringBuilder B0(Iterable list, StringBuilder buffer, CharSequence separator, Function1 transform, int mask) {
        // Joins with an empty prefix and postfix and no limit; buffer is changed in place and
        // returned.
        return (StringBuilder) CollectionsKt.joinTo(list, buffer, separator, "", "", -1, "...", transform);
    }

    /** list + element, in a new list. */
    public static ArrayList K0(Collection list, Object element) {
        return plus(list, element);
    }

    public static ArrayList withUri(Collection list, Object element) {
        return plus(list, element);
    }

    public static <T> T lastOrNull(List list) {
        // Null for an empty list.
        return (T) CollectionsKt.lastOrNull(list);
    }

    public static <T> T singleItem(List list) {
        return (T) CollectionsKt.single(list);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): a one-element list. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Iterable<Number>.max() as a double; throws NoSuchElementException when empty. */
    public static double maxValue(Iterable values) {
        java.util.Iterator iterator = values.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        // Each element is cast to Number, so any other type throws ClassCastException.
        double max = ((Number) iterator.next()).doubleValue();
        while (iterator.hasNext()) {
            // Trace: [3, 7.5, 2] gives 3, then 7.5, then stays 7.5; Math.max returns NaN if either
            // side is NaN, so one NaN element makes the result NaN.
            max = Math.max(max, ((Number) iterator.next()).doubleValue());
        }
        return max;
    }

    /** list - element (its first occurrence), in a new list. */
    public static List removeElement(Iterable list, Object element) {
        return CollectionsKt.minus(list, element);
    }

    public static List reversed(Iterable list) {
        return CollectionsKt.reversed(list);
    }

    public static List reversedList(Iterable list) {
        return CollectionsKt.reversed(list);
    }

    public static List distinctList(Iterable list) {
        return CollectionsKt.distinct(list);
    }

    public static List takeFirst(Iterable list, int n) {
        return CollectionsKt.take(list, n);
    }

    public static List sorted(Iterable list) {
        // Sorts in natural order, so the elements must be comparable with one another.
        return CollectionsKt.sorted(list);
    }

    public static void throwIndexOverflow() {
        // Kotlin's throwIndexOverflow always throws, so this never returns normally.
        CollectionsKt.throwIndexOverflow();
    }

    public static List toMutableList(Collection list) {
        // Returns a new mutable list with the elements in their order.
        return CollectionsKt.toMutableList(list);
    }
}
