/*
 * Computes where to place a box inside a larger one from a horizontal bias alone, with the
 * vertical position pinned to the top; sizes and the returned offset each pack two 32-bit ints
 * into one long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Scroller {

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    public final float horizontalBias;

    /**
     * Bias 0 with a width gap of 200 gives x = round(1 * 100) = 100, bias -1 gives 0 and bias 1
     * gives 200; layoutDirection is not read, so right-to-left layouts get the same offset.
     */
    @Override
    public final long align(long from, long to, LayoutDirection layoutDirection) {
        // Width difference goes in the upper 32 bits and height difference in the lower, masked so
        // a negative height cannot spill into the width.
        long j = ((to >> 32) - (from >> 32)) << 32 | (((to & 4294967295L) - (from & 4294967295L)) & 4294967295L);
        // The vertical bias is fixed at -1, so the vertical offset is always zero.
        return (long) Math.round((1 + this.horizontalBias) * (((int) (j >> 32)) / 2.0f)) << 32 | (Math.round(0.0f * (((int) (j & 4294967295L)) / 2.0f)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment that = (BiasAbsoluteAlignment) other;
        return Float.compare(this.horizontalBias, that.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
