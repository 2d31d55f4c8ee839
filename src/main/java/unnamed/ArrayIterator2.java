package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only iterators: over an array (ArrayIterator) or over a list by index (AbstractList's iterator, kind 0). */
public class ArrayIterator2 implements Iterator, KMappedMarker {
    private final Object[] array;
    private final List list;
    private int index;

    public ArrayIterator2(Object[] array) {
        this.array = array;
        this.list = null;
    }

    public ArrayIterator2(List list, byte kind) {
        this.array = null;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < (array != null ? array.length : list.size());
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array != null ? array[index++] : list.get(index++);
    }
}
