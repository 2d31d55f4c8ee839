package unnamed;

import java.util.Set;

/** Kotlin's CollectionsKt (R8 name; add members). */
public final class we0 {
    private we0() {
    }

    /** toSet(). */
    public static <T> Set<T> Z0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
