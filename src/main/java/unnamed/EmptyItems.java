package unnamed;

import kotlin.collections.EmptyList;

/** Kotlin's emptyList() object (kotlin.collections.EmptyList) under the name the files use. */
public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
    public static final EmptyList instance = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
