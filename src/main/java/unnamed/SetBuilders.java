/*
 * Static forwarders so Java gets Kotlin's read-only sets: U and setOf build a one-element set, and
 * u lets optimizeReadOnlySet shrink an empty or one-element set.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Alias of kotlin.collections.SetsKt: U/setOf = setOf(element), u = optimizeReadOnlySet. */
public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set U(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set u(Set set) {
        return SetsKt.optimizeReadOnlySet(set);
    }
}
