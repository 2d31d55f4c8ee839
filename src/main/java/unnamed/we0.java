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
}
