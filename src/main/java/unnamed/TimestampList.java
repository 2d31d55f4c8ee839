package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * A list used as a double-ended queue (Kotlin's ArrayDeque members: addLast, removeFirst, last).
 */
public class TimestampList extends ArrayList {
    public void addLast(Object element) {
        add(element);
    }

    public Object removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }

    public Object last() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return get(size() - 1);
    }
}
