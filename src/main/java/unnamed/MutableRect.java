/*
 * Holds a mutable rectangle that can be narrowed to an intersection, tested for emptiness, shifted
 * by a packed offset and printed to one decimal place.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class MutableRect {
    public float bottom = 0.0f;
    public float left = 0.0f;
    public float right = 0.0f;
    public float top = 0.0f;

    /**
     * Narrows the rectangle to its intersection with the given bounds: (0, 0, 10, 10) with (5, -2,
     * 20, 8) becomes (5, 0, 10, 8).
     */
    public final void include(float left2, float top2, float right2, float bottom2) {
        this.left = Math.max(left2, this.left);
        this.top = Math.max(top2, this.top);
        this.right = Math.min(right2, this.right);
        this.bottom = Math.min(bottom2, this.bottom);
    }

    public final boolean isEmpty() {
        // True for zero width or height, and also after an intersection with no overlap leaves
        // left ≥ right or top ≥ bottom.
        if (this.left >= this.right || this.top >= this.bottom) {
            return true;
        }
        return false;
    }

    // delta packs x in the high 32 bits and y in the low 32 bits as float bits
    public final void offset(long delta) {
        // The arithmetic shift then int cast keeps the high 32 bits; masking with 4294967295L
        // keeps the low 32 bits for y.
        float dx = Float.intBitsToFloat((int) (delta >> 32));
        float dy = Float.intBitsToFloat((int) (delta & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        // Each edge is printed to one decimal place, in the order left, top, right, bottom.
        return "MutableRect(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ")";
    }
}
