/*
 * Steps through the characters from first to last inclusive, one at a time, by handing each call
 * to a Kotlin progression iterator.
 */
package unnamed;

/** Iterator over first..last with step 1 (hands on to kotlin.ranges.CharProgressionIterator). */
public final class CharIterator extends kotlin.collections.CharIterator {
    private final kotlin.ranges.CharProgressionIterator it;

    public CharIterator(char first, char last) {
        // When first comes after last, hasNext is false from the start.
        it = new kotlin.ranges.CharProgressionIterator(first, last, 1);
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public char nextChar() {
        return it.nextChar();
    }
}
