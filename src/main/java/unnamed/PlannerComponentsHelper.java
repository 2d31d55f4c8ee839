package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Thin alias of Kotlin's Intrinsics.areEqual (null-safe equals) under the planner files' name. */
public final class PlannerComponentsHelper {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    private PlannerComponentsHelper() {
    }
}
