/*
 * Exposes either an object array or an Iterable as a Kotlin Sequence, and the kind byte fixed at
 * construction decides which. Kind 0 casts source to Object[] and wraps it in ArrayIterator2,
 * while any other kind casts it to Iterable.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class ByteOrIterableSource implements Sequence {
    public final byte kind;
    public final Object source;


    public ByteOrIterableSource(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            case 0:
                return new ArrayIterator2((Object[]) source);
            default:
                return ((Iterable)source).iterator();
        }
    }
}
