/*
 * Mutable holder for the density, layout direction, canvas and packed size used for one drawing
 * pass, with value-based equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawParams)) {
            return false;
        }
        DrawParams other = (DrawParams) o;
        // Density and canvas compare with null-safe equality, layoutDirection by identity as an
        // enum constant, and size through PackedSize.isEqual on the packed long.
        return Intrinsics.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection
                && Intrinsics.areEqual(this.canvas, other.canvas) && PackedSize.isEqual(this.size, other.size);
    }

    public final int hashCode() {
        // The fields are combined with the usual multiplier of 31, in the same order that equals
        // checks them.
        int result = this.density.hashCode();
        result = (result * 31) + this.layoutDirection.hashCode();
        result = (result * 31) + this.canvas.hashCode();
        return (result * 31) + Long.hashCode(this.size);
    }

    public final String toString() {
        // The size is formatted through PackedSize rather than printed as its raw long.
        String sizeStr = PackedSize.format(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        sb.append(sizeStr);
        sb.append(")");
        return sb.toString();
    }
}
