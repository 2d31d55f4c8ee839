/*
 * Growable short buffer with a separate logical size. getValue returns a copy trimmed to size, and
 * getIndex reports that size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends IndexedSlot {
    public short[] samples;
    public int size;

    public final Object getValue() {
        return Arrays.copyOf(this.samples, this.size);
    }

    public final void setIndex(int i) {
        short[] sArr = this.samples;
        // Grows only when capacity is below i, to double the old length or to i if doubling is not
        // enough. For example, length 4 with i=10 gives 10, and length 4 with i=6 gives 8.
        if (sArr.length < i) {
            int length = sArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.samples = Arrays.copyOf(sArr, length);
        }
    }

    public final int getIndex() {
        return this.size;
    }
}
