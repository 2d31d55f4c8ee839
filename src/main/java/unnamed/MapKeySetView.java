/*
 * Presents the keys of one ArrayMap as a java.util.Set: size, emptiness, membership and bulk
 * checks read the map directly, and single or bulk removal edits the map in place. The hashCode
 * and both toArray methods walk the keys by position through keyAt, using the map's current size.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * A live view of the map's keys. remove, removeAll, retainAll and clear change the map itself,
 * while add and addAll always throw UnsupportedOperationException.
 * First commit's R8 names, mended to androidx.collection's public API: bw = ArrayMap, id4 =
 * SimpleArrayMap, g = size(), e = keyAt, c = indexOfKey, f = removeAt, i/j/k =
 * containsAll/removeAll/retainAll, new xv(map, (byte) 0) = the map's key iterator.
 */
public final class MapKeySetView implements Set {
    public final ArrayMap map;

    public MapKeySetView(ArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        ArrayMap map = this.map;
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            try {
                // Equal sizes plus the map containing every element of the other set means the key
                // sets match; if containsAll throws NullPointerException or ClassCastException,
                // the exception is caught and the sets count as unequal.
                if (map.size() == ((Set)object).size() && map.containsAll((Set)object)) {
                    return true;
                }
            }
            catch (NullPointerException nullPointerException) {
            }
            catch (ClassCastException classCastException) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        SimpleArrayMap keys = this.map;
        // Sums each key's hashCode, with a null key adding 0, as the Set contract requires;
        // walking from the last index down to 0 gives the same sum as the forward order.
        int n = keys.size() - 1;
        int n2 = 0;
        while (n >= 0) {
            Object e = keys.keyAt(n);
            n2 += e == null ? 0 : e.hashCode();
            --n;
        }
        return n2;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public boolean remove(Object object) {
        SimpleArrayMap keys = this.map;
        int n = keys.indexOfKey(object);
        // A negative index from indexOfKey means the key is absent, and the map is left unchanged.
        if (n >= 0) {
            keys.removeAt(n);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return this.map.retainAll(collection);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Object[] toArray() {
        SimpleArrayMap keys = this.map;
        // The new array is sized exactly to the key count and filled in index order, so an empty
        // map gives a zero-length array.
        int n = keys.size();
        Object[] objectArray = new Object[n];
        int n2 = 0;
        while (n2 < n) {
            objectArray[n2] = keys.keyAt(n2);
            ++n2;
        }
        return objectArray;
    }

    @Override
    public Object[] toArray(Object[] objectArray) {
        int size = this.map.size();
        Object[] objectArray2 = objectArray;
        // A too-short array is replaced by a new one of the same component type with exactly size
        // slots; otherwise the caller's array is filled in place.
        if (objectArray.length < size) {
            objectArray2 = (Object[])Array.newInstance(objectArray.getClass().getComponentType(), size);
        }
        int n = 0;
        while (n < size) {
            objectArray2[n] = this.map.keyAt(n);
            ++n;
        }
        // When the array has room left, the slot just past the last key is set to null; with 2
        // keys and a length-5 array, slots 0 and 1 hold keys, slot 2 becomes null and slots 3 and
        // 4 stay as they were.
        if (objectArray2.length > size) {
            objectArray2[size] = null;
        }
        return objectArray2;
    }
}
