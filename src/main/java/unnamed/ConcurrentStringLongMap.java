/*
 * Keeps a Long value per String key in a ConcurrentHashMap, usable from several threads at once;
 * put, get and remove fail on a null key through getClass before touching the map.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentStringLongMap implements ClockStore {
    public final ConcurrentHashMap map;

    public ConcurrentStringLongMap(byte kind) {
        // Both kinds create the same map type; only the initial-capacity argument differs.
        switch (kind) {
            case 1:
                this.map = new ConcurrentHashMap<String, Long>();
                return;
            default:
                this.map = new ConcurrentHashMap<String, Long>(16);
                return;
        }
    }

    @Override
    public void put(long value, String str) {
        str.getClass();
        map.put(str, value);
    }

    @Override
    public void retainKeys(HashSet keys) {
        this.map.keySet().retainAll(keys);
    }

    @Override
    public Long get(String str) {
        str.getClass();
        return (Long) this.map.get(str);
    }

    @Override
    public void remove(String str) {
        str.getClass();
        this.map.remove(str);
    }
}
