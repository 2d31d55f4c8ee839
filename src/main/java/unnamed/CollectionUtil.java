package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin aliases of Kotlin's collection functions under the planner files' name. */
public final class CollectionUtil {
    /** joinToString(separator, prefix, postfix, ...); a set bit of defaults (bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform) takes Kotlin's default. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1,
                (defaults & 16) != 0 ? "..." : truncated, null);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    private CollectionUtil() {
    }
}
