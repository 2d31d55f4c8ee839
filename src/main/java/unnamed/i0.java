package unnamed;

import java.util.Iterator;

/** Same as ArrayIterator2 (an array's iterator, or the iterator of any other source). */
public final class i0 implements Iterator {
    private final ArrayIterator2 iterator;

    public i0(Object source) {
        this.iterator = new ArrayIterator2(source);
    }

    public i0(Object source, byte kind) {
        this.iterator = new ArrayIterator2(source, kind);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
