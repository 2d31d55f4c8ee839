package unnamed;

import java.util.List;

/** Kotlin's listOf(element) under the name the files call. */
public final class ComposeMisc {
    private ComposeMisc() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
