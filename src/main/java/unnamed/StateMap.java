/*
 * Puts a SnapshotStateMap behind java.util's AbstractMap, so code that takes a plain Map reads and
 * writes the observed map.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

/**
 * A map whose reads and writes Compose observes: every call goes to a SnapshotStateMap.
 */
public final class StateMap extends AbstractMap {
    public final SnapshotStateMap map = new SnapshotStateMap();

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    /**
     * Returns whatever previous value the snapshot map reports, or null when the key was new.
     */
    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    /**
     * AbstractMap needs only entrySet, and its size, iteration and other queries build on it, so
     * they also go through the snapshot map.
     */
    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
