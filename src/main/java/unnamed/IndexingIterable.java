/*
 * Each iterator() call wraps a new iterator from the factory in an IndexingIterator, so every pass
 * starts again at index 0.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/** Kotlin's IndexingIterable (withIndex()): iterates the factory's iterator as IndexedValues. */
public final class IndexingIterable implements Iterable {
    public final Function0 iteratorFactory;

    /**
     * The kind argument is accepted but not stored.
     */
    public IndexingIterable(Function0 iteratorFactory, byte kind) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator((Iterator) iteratorFactory.invoke());
    }
}
