/*
 * Static wrappers that let Java callers build lists: listOf for one element or an array, and a
 * builder/build pair handed on to GeofenceTransitions.
 */
package unnamed;

import java.util.List;

/** Kotlin list factories (kotlin.collections listOf). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List listOfAll(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** buildList's builder and its end. */
    public static BuilderList builder() {
        return GeofenceTransitions.newBuilderList();
    }

    public static NodeList build(NodeList list) {
        return GeofenceTransitions.build(list);
    }
}
