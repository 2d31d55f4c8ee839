package unnamed;

import java.util.List;

/** The empty list the condition picker remembers for a step that belongs to no plan. */
public final class NoItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private NoItems() {
    }
}
