/*
 * Yields the elements of an Object[] by index, or of any other source through that source's own
 * iterator; the constructor picks the mode once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over an array or, for any other source, over the source's own iterator. */
public final class ArrayIterator2 implements Iterator {
    private final Object[] array;
    private final Iterator iterator;
    private int index;

    public ArrayIterator2(Object source) {
        this(source, (byte) 0);
    }

    public ArrayIterator2(Object source, byte kind) {
        // Exactly one of array and iterator is set; the kind byte is not read.
        this.array = source instanceof Object[] ? (Object[]) source : null;
        this.iterator = array == null ? ((Iterable) source).iterator() : null;
    }

    @Override
    public boolean hasNext() {
        return array != null ? index < array.length : iterator.hasNext();
    }

    @Override
    public Object next() {
        if (array == null) {
            return iterator.next();
        }
        // Past the end the message is the index reached, so a three-element array gives "3".
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
