package unnamed;

import java.util.List;

/** Same as ArrayIterator2. */
public final class i0 extends ArrayIterator2 {
    public i0(Object[] array) {
        super(array);
    }

    public i0(List list, byte kind) {
        super(list, kind);
    }
}
