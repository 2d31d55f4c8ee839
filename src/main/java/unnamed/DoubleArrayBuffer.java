/*
 * Growable double array with a separate logical size. getValue returns a copy trimmed to size, and
 * setIndex ensures capacity for at least the requested count.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuffer extends IndexedSlot {
    public double[] values;
    public int size;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setIndex(final int a) {
        final double[] values = this.values;
        // Grows to the larger of double the current length or the request. With length 8, a
        // request for 20 gives 20 and a request for 10 gives 16.
        if (values.length < a) {
            final int a2 = values.length * 2;
            this.values = Arrays.copyOf(values, a < a2 ? a2 : a);
        }
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}
