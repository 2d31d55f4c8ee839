package unnamed;

import java.util.Set;

/** Kotlin's SetsKt set operators (R8 name; add members). */
public final class wa4 {
    private wa4() {
    }

    /** set plus element. */
    public static <T> Set<T> c0(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    /** set minus element. */
    public static <T> Set<T> Z(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /** set minus elements. */
    public static <T> Set<T> a0(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }

    /** set plus elements. */
    public static <T> Set<T> b0(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
