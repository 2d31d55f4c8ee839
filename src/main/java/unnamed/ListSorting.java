package unnamed;

/** Kotlin's list sorting under the name the files use: k0 = MutableList.sortWith. */
public final class ListSorting {
    private ListSorting() {
    }

    public static void k0(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
