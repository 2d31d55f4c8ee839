package unnamed;

import java.util.List;

/** Kotlin's CollectionsKt list builders (R8 name; add members). */
public final class mf {
    private mf() {
    }

    /** listOf(vararg elements). */
    public static <T> List<T> I(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static IconResource z() {
        return IconResource.of(androidx.compose.material.icons.filled.DoNotDisturbOnKt.getDoNotDisturbOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
