package unnamed;

import java.util.HashSet;

/** VisitLedger's store: timestamps by key (the ClockStore names hand on to them) and a set of ids. */
public interface TimestampStore extends ClockStore {
    void putTimestamp(long epochMillis, String key);

    Long getTimestamp(String key);

    void removeKeysNotIn(HashSet keysToKeep);

    boolean contains(String id);

    void addActiveId(String id);

    void removeActiveIds(java.util.List ids);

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
