/*
 * Forwards androidx.collection's scatter-table sizing helpers and its empty group array unchanged,
 * so callers reach them through one local name; each method returns exactly what ScatterMapKt
 * returns.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** Thin alias of androidx.collection's scatter-table helpers (ScatterMapKt). */
public final class HashSetHelpers {
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    private HashSetHelpers() {
    }

    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }
}
