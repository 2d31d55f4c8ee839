/*
 * A list whose size and element access come from subclass hooks: size returns computeSize(), and
 * elements come from getItem.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, CallbackContract {
    public IndexedList() {}

    public abstract int computeSize();

    @Override
    public final Object remove(int i) {
        return getItem(i);
    }

    public abstract Object getItem(int i);

    @Override
    public final int size() {
        // The size is asked for on every call, so it always tracks the subclass's current count.
        return computeSize();
    }

    public IndexedList(int i) {}
}
