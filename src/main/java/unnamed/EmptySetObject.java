package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's empty set (emptySet()). */
public final class EmptySetObject {
    public static final Set INSTANCE = SetsKt.emptySet();
}
