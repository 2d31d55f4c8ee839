package unnamed;

import kotlin.Pair;

/** Kotlin's `a to b`. */
public final class PairUtils {
    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }
}
