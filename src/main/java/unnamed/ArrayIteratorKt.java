/*
 * Throws a NoSuchElementException with no message when an iterator runs past its end.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The iterators' end-of-elements failure. */
public final class ArrayIteratorKt {
    private ArrayIteratorKt() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
