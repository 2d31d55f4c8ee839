/*
 * Wraps a Kotlin Sequence as a plain Java Iterator that hands hasNext and next straight to the
 * sequence's own iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/** Iterates a Kotlin Sequence (the sequence's own iterator: regex matches, flattened steps ...). */
public final class SequenceIterator implements Iterator, KMappedMarker {
    private final Iterator iterator;

    public SequenceIterator(Sequence sequence) {
        // The iterator is taken once, here, so every call after this one walks that same pass.
        this.iterator = sequence.iterator();
    }

    /**
     * The kind byte is ignored; this builds the same iterator as the one-argument constructor.
     */
    public SequenceIterator(Sequence sequence, byte kind) {
        this(sequence);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
