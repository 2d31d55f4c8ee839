package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandles {

    public static final SemanticsPropertyKey SelectionHandleTag = new SemanticsPropertyKey<Object>("SelectionHandleInfo", (parent, child) -> parent != null ? parent : child);

    // Moves a packed (x, y) float pair up by one unit on the y axis.
    public static final long decIfDistinctIsLarger(long v) {
        // The high 32 bits hold x and the low 32 bits hold y, both as raw float bits.
        float xFloat = Float.intBitsToFloat((int) (v >> 32));
        float yFloat = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
        float decYFloat = yFloat - 1.0f;
        long xInt = Float.floatToRawIntBits(xFloat);
        long yInt = Float.floatToRawIntBits(decYFloat);
        // Masking y stops a negative bit pattern from overwriting x.
        return (xInt << 32) | (yInt & 0xFFFFFFFFL);
    }
}
