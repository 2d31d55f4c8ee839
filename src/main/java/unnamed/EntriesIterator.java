package unnamed;

import java.util.Iterator;

/** An iterator over an enum's entries, in declaration order. */
public final class EntriesIterator implements Iterator {
    private final Iterator source;

    public EntriesIterator(Iterable entries, byte kind) {
        this.source = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
