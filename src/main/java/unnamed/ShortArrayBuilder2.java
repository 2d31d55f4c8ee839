package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder2 extends IndexedSlot {
    public short[] buffer;
    public int size;

    @Override // unnamed.ComparableItem
    public final Object getValue() {
        // Copies only the first size elements, so later writes to buffer do not change the
        // returned value.
        return new ShortArrayValue(Arrays.copyOf(this.buffer, this.size));
    }

    // grows the buffer so that it holds at least i elements
    @Override // unnamed.IndexedSlot
    public final void setIndex(int i) {
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Grows to at least double: length 10 asked for 12 becomes 20, and asked for 25
            // becomes 25. The buffer never shrinks.
            int i2 = sArr.length * 2;
            this.buffer = Arrays.copyOf(sArr, i < i2 ? i2 : i);
        }
    }

    @Override // unnamed.IndexedSlot
    public final int getIndex() {
        return this.size;
    }
}
