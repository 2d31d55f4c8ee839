/*
 * Presents a BackingMap as a set view chosen by classId: kind 0 acts as the entry set and any
 * other kind as the key set. Size and clear go straight to the map, additions are refused, and
 * removal and iteration read from or write through to the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends BaseMutableSet {
    public final byte classId;
    public final BackingMap map;

    public MapView2(BackingMap backingMap, byte kind) {
        super(0);
        this.classId = kind;
        this.map = backingMap;
    }

    @Override
    public final int getSize() {
        byte kind = this.classId;
        BackingMap backingMap = this.map;
        switch (kind) {
            case 0:
                return backingMap.entryCount;
            default:
                return backingMap.entryCount;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Both kinds throw UnsupportedOperationException. In kind 0 the cast runs first, so a
        // non-entry argument raises ClassCastException instead.
        switch (this.classId) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        byte kind = this.classId;
        BackingMap backingMap = this.map;
        switch (kind) {
            case 0:
                backingMap.clear();
                return;
            default:
                backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.classId) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                BackingMap backingMap = this.map;
                Object obj2 = backingMap.get(key);
                // A null from get means either the key is absent or it maps to null, so
                // containsKey tells the two apart. With map {a=null}, the entry (a, null) is
                // found, while (b, null) is not.
                if (obj2 != null) {
                    return obj2.equals(entry.getValue());
                }
                if (entry.getValue() == null && backingMap.containsKey(entry.getKey())) {
                    return true;
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.classId;
        BackingMap backingMap = this.map;
        switch (kind) {
            case 0:
                return new EntryIterator(backingMap);
            default:
                // Each key iterator gets its own array of eight freshly built KeyNodeCursor
                // objects.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new KeyNodeCursor((byte) 1);
                }
                return new KeyIterator(backingMap, cursors);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte kind = this.classId;
        boolean z = false;
        BackingMap backingMap = this.map;
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // An entry is removed only when its key currently maps to that value; the boolean
                // from remove(key, value) decides the result.
                if (backingMap.remove(key, value)) {
                    z = true;
                }
                return z;
            default:
                // Checking containsKey first lets the result show whether a key was present,
                // including a key mapped to null, without relying on what remove returns.
                if (backingMap.containsKey(obj)) {
                    backingMap.remove(obj);
                    z = true;
                }
                return z;
        }
    }
}
