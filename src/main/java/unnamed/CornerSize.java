/*
 * Corner size stored as a plain float and scaled by the density's factor in toPx, so size 4 at
 * density 2.5 gives 10.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class CornerSize implements CornerSizeProvider {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long j, Density s) {
        return this.size * s.getDensity();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares sizes through Dp.b, while hashCode uses the raw float.
        return this == obj || ((obj instanceof CornerSize) && Dp.b(this.size, ((CornerSize) obj).size));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
