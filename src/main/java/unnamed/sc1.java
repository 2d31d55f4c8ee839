package unnamed;

import kotlin.collections.EmptySet;

/** Kotlin's empty set (EmptySet.INSTANCE; R8 name). */
public final class sc1 {
    public static final EmptySet e = EmptySet.INSTANCE;

    private sc1() {
    }
}
