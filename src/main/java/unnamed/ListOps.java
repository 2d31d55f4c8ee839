package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions under this holder's names. */
public final class ListOps {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }
}
