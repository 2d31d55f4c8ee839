package unnamed;

import kotlin.collections.EmptyList;

/** Kotlin's empty list (EmptyList.INSTANCE). */
public final class mc1 {
    public static final EmptyList e = EmptyList.INSTANCE;

    private mc1() {
    }
}
