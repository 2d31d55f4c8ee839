/*
 * Wraps another ListIterator and forwards every call to it, so positions, bounds checks and
 * exceptions are all the delegate's own.
 */
package unnamed;

import java.util.ListIterator;

/** The list iterator of a built list (Kotlin's ListBuilder iterator): hands on to the list's own iterator. */
public final class BuilderListIterator implements ListIterator {
    /**
     * This is the iterator a list's listIterator(index) hands over; its starting position is set
     * there, not here.
     */
    private final ListIterator delegate;

    public BuilderListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    /**
     * remove, set and add forward as well, so each change lands wherever the delegate writes.
     */
    @Override public void remove() { delegate.remove(); }
    @Override public void set(Object element) { delegate.set(element); }
    @Override public void add(Object element) { delegate.add(element); }
}
