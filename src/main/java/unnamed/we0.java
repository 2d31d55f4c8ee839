package unnamed;

import java.util.Set;

/** Kotlin's CollectionsKt (R8 name; add members). */
public final class we0 {
    private we0() {
    }

    /** toList(). */
    public static <T> java.util.List<T> V0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toSet(). */
    public static <T> Set<T> Z0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** plus(element). */
    public static <T> java.util.List<T> K0(java.util.Collection<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.plus(list, element);
    }

    /** takeLast(n). */
    public static <T> java.util.List<T> T0(java.util.List<? extends T> list, int n) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    /** joinToString (CollectionUtils.joinToString's default mask). */
    public static String C0(Iterable<?> list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(list, separator, prefix, postfix, transform, mask);
    }

    /** CollectionsKt.first(list). */
    public static <T> T v0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** last(list). */
    public static <T> T D0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** minOrNull(): the smallest element, or null when there is none. */
    public static <T> T H0(Iterable<? extends T> iterable) {
        java.util.Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        T min = iterator.next();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (((Comparable) min).compareTo(next) > 0) {
                min = next;
            }
        }
        return min;
    }

    /** minus(element). */
    public static <T> java.util.List<T> I0(Iterable<? extends T> list, Object element) {
        return kotlin.collections.CollectionsKt.minus((Iterable) list, element);
    }

    /** plus(elements). */
    public static <T> java.util.List<T> J0(java.util.Collection<? extends T> list, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, (Iterable) elements);
    }

    /** singleOrNull(list). */
    public static <T> T P0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }

    /** toMutableList(). */
    public static <T> java.util.ArrayList<T> W0(java.util.Collection<? extends T> collection) {
        return (java.util.ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) collection);
    }

    /** toMutableSet(). */
    public static <T> Set<T> Y0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet((Iterable) iterable);
    }

    /** chunked(size). */
    public static <T> java.util.List<java.util.List<T>> q0(Iterable<? extends T> iterable, int size) {
        return kotlin.collections.CollectionsKt.chunked((Iterable) iterable, size);
    }

    /** firstOrNull(list). */
    public static <T> T x0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** drop(n). */
    public static <T> java.util.List<T> s0(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    /** sortedWith(comparator). */
    public static <T> java.util.List<T> R0(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
