/*
 * Collection view over the values of one of three map types, chosen by id: 0 wraps a MapSource, 1
 * an IndexedMap and any other id a BaseMap. size and iterator read the backing map directly. The
 * inherited AbstractCollection methods, such as contains for id 0 and remove for ids other than 1,
 * therefore walk that iterator and rely on its remove to write changes back. Adding is always
 * refused. Clearing, lookups and removals reach the map either directly or through the iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView extends AbstractCollection implements Collection, ExtraCallbackMarker {
    /**
     * Every method casts source according to this id, so a source of the wrong type causes a
     * ClassCastException on first use.
     */
    public final byte id;
    public final Object source;

    public MapCollectionView(Object source, byte id) {
        this.id = id;
        this.source = source;
    }

    /**
     * Shorthand for the id 0 form over a MapSource.
     */
    public MapCollectionView(MapSource map) {
        this.id = 0;
        this.source = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.id) {
            case 0: {
                // With id 0, a null element fails with NullPointerException before the
                // UnsupportedOperationException is thrown.
                element.getClass();
                throw new UnsupportedOperationException("CaseInsensitiveMap.values does not support add");
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public boolean addAll(Collection source) {
        // Only id 1 refuses outright, after null-checking the argument. Other ids inherit addAll,
        // which calls add for each element and so throws on the first one. An empty argument
        // returns false for those ids.
        switch (this.id) {
            case 1: {
                source.getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                return super.addAll(source);
            }
        }
    }

    @Override
    public void clear() {
        switch (this.id) {
            case 0: {
                // Id 0 clears through AbstractCollection, which removes elements one at a time
                // through this view's iterator. Ids 1 and above clear the map directly.
                super.clear();
                return;
            }
            case 1: {
                IndexedMap indexedMapList = (IndexedMap)source;
                indexedMapList.clear();
                return;
            }
            default : {
                BaseMap map = (BaseMap) this.source;
                map.clear();
                return;
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        // Id 0 searches linearly through the iterator. The other ids delegate to the map's
        // containsValue.
        switch (this.id) {
            case 0: {
                return super.contains(element);
            }
            case 1: {
                IndexedMap indexedMapList = (IndexedMap) this.source;
                return indexedMapList.containsValue(element);
            }
            default: {
                BaseMap map = (BaseMap) this.source;
                return map.containsValue(element);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.id) {
            case 0: {
                return super.isEmpty();
            }
            case 1: {
                IndexedMap indexedMapList = (IndexedMap)source;
                return indexedMapList.isEmpty();
            }
            default: {
                // The inherited isEmpty tests size() == 0, which here reads the map's size field.
                return super.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.id) {
            case 0: {
                final MapSource map = (MapSource)source;
                return new KeyIterator(map, (byte)2);
            }
            case 1: {
                final IndexedMap indexedMapList = (IndexedMap)source;
                return new IndexedIterator(indexedMapList, (byte)2);
            }
            default: {
                final BaseMap map = (BaseMap)this.source;
                // Eight SlotImpl(2) objects are created for every iterator call, so iterators
                // built here share no slot objects.
                IteratorSlot[] slots = new IteratorSlot[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new SlotImpl((byte) 2);
                }
                return new BaseMapIterator(map, slots);
            }
        }
    }

    @Override
    public boolean remove(Object source) {
        switch (this.id) {
            case 0: {
                return super.remove(source);
            }
            case 1: {
                IndexedMap indexedMapList = (IndexedMap) this.source;
                // checkWritable runs before the lookup. At most one entry is removed per call, at
                // the index that indexOf returns.
                indexedMapList.checkWritable();
                int index = indexedMapList.indexOf(source);
                if (index >= 0) {
                    indexedMapList.removeAt(index);
                    return true;
                }
                return false;
            }
            default:
                return super.remove(source);
        }
    }

    @Override
    public boolean removeAll(Collection element) {
        switch (this.id) {
            case 0: {
                return super.removeAll(element);
            }
            case 1: {
                // For id 1, the argument is null-checked and writability is checked before the
                // iterator-based default removal. retainAll does the same.
                element.getClass();
                IndexedMap indexedMapList = (IndexedMap) this.source;
                indexedMapList.checkWritable();
                return super.removeAll(element);
            }
            default: {
                return super.removeAll(element);
            }
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.id) {
            case 0: {
                return super.retainAll(elements);
            }
            case 1: {
                elements.getClass();
                IndexedMap indexedMapList = (IndexedMap) this.source;
                indexedMapList.checkWritable();
                return super.retainAll(elements);
            }
            default: {
                return super.retainAll(elements);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.id) {
            case 0: {
                final MapSource map = (MapSource)source;
                // The size comes straight from a field of the backing map: count for a MapSource,
                // size for the other two types.
                return map.count;
            }
            case 1: {
                final IndexedMap indexedMapList = (IndexedMap)source;
                return indexedMapList.size;
            }
            default: {
                final BaseMap map = (BaseMap)source;
                return map.size;
            }
        }
    }
}
