package unnamed;

import java.util.HashSet;

/** Timestamps by key under VisitLedger's method names; the ClockStore names hand on to them. */
public interface TimestampStore extends ClockStore {
    void putTimestamp(long epochMillis, String key);

    Long getTimestamp(String key);

    void removeKeysNotIn(HashSet keysToKeep);

    boolean contains(String id);

    @Override
    default void put(long value, String key) {
        putTimestamp(value, key);
    }

    @Override
    default Long get(String key) {
        return getTimestamp(key);
    }

    @Override
    default void retainKeys(HashSet keys) {
        removeKeysNotIn(keys);
    }
}
