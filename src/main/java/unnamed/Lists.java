/*
 * Exposes Kotlin list builders and joinToString to Java under static names, each call handing its
 * arguments straight to the library or to CollectionUtils.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's list functions (listOf, emptyList, joinToString) under the name the files use. */
public final class Lists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private Lists() {
    }

    public static <T> List<T> listOf(T[] items) {
        // The list is a view backed by items, so later writes to the array show through it.
        return ArraysKt.asList(items);
    }

    public static <T> List<T> listOfSingle(T item) {
        return CollectionsKt.listOf(item);
    }

    /**
     * Only throws, so it never returns normally.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static String joinToString(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(list, separator, prefix, postfix, transform, mask);
    }
}
