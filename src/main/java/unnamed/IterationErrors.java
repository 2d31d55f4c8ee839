/*
 * noSuchElement throws a message-less NoSuchElementException and never returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IterationErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
