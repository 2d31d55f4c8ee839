package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues (nulls first) under the name the files use. */
public final class LazyJvmTypeInfo {
    private LazyJvmTypeInfo() {
    }

    public static int invariant(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
