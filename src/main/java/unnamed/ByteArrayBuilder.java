/*
 * Growable byte buffer: setIndex makes sure there is room for i bytes, and getValue copies out the
 * first size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends IndexedSlot {
    public byte[] buffer;
    public int size;

    @Override
    public final Object getValue() {
        byte[] trimmed = Arrays.copyOf(this.buffer, this.size);
        return new UnsignedByteArray(trimmed);
    }

    @Override
    public final void setIndex(int i) {
        if (this.buffer.length >= i) {
            return;
        }
        byte[] buffer = this.buffer;
        // The buffer doubles, or jumps straight to i when i is larger. Length 8 with i = 10 gives
        // 16, and i = 20 gives 20.
        int iLength = buffer.length * 2;
        if (i >= iLength) {
            iLength = i;
        }
        this.buffer = Arrays.copyOf(buffer, iLength);
    }

    @Override
    public final int getIndex() {
        return this.size;
    }
}
