/*
 * A growable byte buffer whose value is a copy of its first count bytes; setIndex grows the
 * capacity and never shrinks it.
 */
package unnamed;

import java.util.Arrays;

public final class ExpandableByteBuffer extends IndexedSlot {
    public byte[] buffer;
    public int count;

    @Override
    public final Object getValue() {
        // Returns a fresh array trimmed to count, so callers cannot modify the internal buffer.
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void setIndex(int index) {
        byte[] current = this.buffer;
        int length = current.length;
        // Growth happens only when the index exceeds capacity, and the new size is at least
        // double: capacity 8 with index 10 gives 16, while index 20 gives 20.
        if (length < index) {
            int doubled = current.length * 2;

            int newSize;
            if (index < doubled) {
                newSize = doubled;
            } else {
                newSize = index;
            }

            this.buffer = Arrays.copyOf(current, newSize);
        }

    }

    @Override
    public final int getIndex() {
        return this.count;
    }
}
