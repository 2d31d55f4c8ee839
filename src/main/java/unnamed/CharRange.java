package unnamed;

import java.util.Iterator;

/**
 * A range of characters, e.g. 'a'..'z'.
 */
public final class CharRange implements Iterable, IteratorMarker {

    static {
        new CharRange('\u0001', '\u0000');
    }
    public final char start;
    public final char end;

    /**
     * Creates a character range from [first] to [last] with step 1.
     */
    public CharRange(char first, char last) {
        this.start = first;
        int progressionLastElement = (char)ProgressionUtil.getProgressionLastElement(first, last, 1);
        this.end = (char) progressionLastElement;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            if (!isEmpty() || !((CharRange) other).isEmpty()) {
                CharRange that = (CharRange) other;
                return this.start == that.start && this.end == that.end;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        return 31 * start + end;
    }

    /** Checks if the range is empty. */
    public boolean isEmpty() { return start > end; }

    @Override
    public Iterator iterator() {
        return new CharIterator(start, end);
    }

    @Override
    public String toString() {
        return "" + start + ".." + end;
    }
}
