package unnamed;

import java.util.HashSet;

/** Timestamps (epoch millis) kept by string key. */
public interface ClockStore {
    void put(long value, String key);

    Long get(String key);

    void remove(String key);

    /** Drops every key not in keys. */
    void retainKeys(HashSet keys);
}
