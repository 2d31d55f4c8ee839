/*
 * Gives an Iterable that asks iteratorFactory for a new iterator on every pass and hands it to
 * LimitedIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/** kotlin's IndexingIterable (Iterable.withIndex()): IndexedValue items through LimitedIterator's indexed mode. */
public final class IndexedSequence implements Iterable {
    public final Function0 iteratorFactory;
    public final byte kind;

    public IndexedSequence(Function0 iteratorFactory, byte kind) {
        this.iteratorFactory = iteratorFactory;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // The factory runs on each call, so the sequence can be walked more than once; its result
        // must be an Iterator, or the cast throws.
        return new LimitedIterator((Iterator) iteratorFactory.invoke());
    }
}
