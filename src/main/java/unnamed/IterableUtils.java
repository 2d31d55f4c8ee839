package unnamed;

/** Kotlin's CollectionsKt iterable functions under the name the files use. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** Iterable.toList(). */
    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
