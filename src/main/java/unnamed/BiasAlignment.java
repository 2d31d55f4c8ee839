/*
 * Places content inside a larger area using a horizontal bias and a vertical bias, each from -1 to
 * 1. The horizontal bias is mirrored in right-to-left layouts. It has value equality on both
 * biases.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Scroller {
    /**
     * Horizontal bias, as toString labels it; setValue is the vertical bias.
     */
    public final float invoke;
    public final float setValue;

    public BiasAlignment(float f, float f2) {
        super();
        this.invoke = f;
        this.setValue = f2;
    }

    // Sizes are packed with width in the high and height in the low 32 bits
    @Override
    public final long align(long l, long l2, LayoutDirection layoutDirection) {
        // Half the free height. l is the content size and l2 is the space it is placed in.
        float z = ((int)(l2 & 0xFFFFFFFFL) - (int)(l & 0xFFFFFFFFL)) / 2.0f;
        float f;
        // In right-to-left layouts the horizontal bias is negated, so start and end swap sides.
        if (layoutDirection != LayoutDirection.Ltr) {
            f = this.invoke * -1.0f;
        }
        else {
            f = this.invoke;
        }
        float z2 = ((int)(l2 >> 32) - (int)(l >> 32)) / 2.0f;
        // Bias -1 gives offset 0 and bias 1 gives all the free space. For content 100x50 in
        // 300x150 with biases (-1, 1): x = round(0*100) = 0 and y = round(2*50) = 100. In RTL, x
        // becomes 200.
        int x = Math.round((f + 1.0f) * z2);
        int y = Math.round((this.setValue + 1.0f) * z);
        // Packs x into the high 32 bits and y into the low 32 bits. The mask stops a negative y
        // from overwriting x.
        return (long)x << 32 | y & 0xFFFFFFFFL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment other = (BiasAlignment)o;
        if (Float.compare(this.invoke, other.invoke) != 0) {
            return false;
        }
        return Float.compare(this.setValue, other.setValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode agrees with the Float.compare checks in equals, so equal alignments hash
        // the same.
        return Float.hashCode(this.setValue) + Float.hashCode(this.invoke) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.invoke + ", verticalBias=" + this.setValue + ')';
    }
}
