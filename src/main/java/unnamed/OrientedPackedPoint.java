/*
 * Keeps a running 2D offset packed as two floats in one long, optionally tied to a scroll
 * orientation, and works out how much of it lies beyond a distance threshold. stepAlongAxis adds
 * delta into the stored point, then measures either the full length when there is no orientation
 * or the absolute main-axis component. It returns the offset shortened by distance, or a NaN pair
 * when the measure falls short.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class OrientedPackedPoint {
    public Object orientation;
    public long packed;

    /**
     * Starts at packed value 0, whose two float halves are both +0.0f.
     */
    public OrientedPackedPoint(Orientation orientation) {
        this(0L, orientation);
    }

    public OrientedPackedPoint(long packed, Orientation orientation) {
        this.orientation = orientation;
        this.packed = packed;
    }

    // Adds delta, then shortens the point by distance (only along the orientation's axis when one is set).
    // Returns the NaN pair when the point is not longer than distance.
    public static long stepAlongAxis(OrientedPackedPoint point, long delta, float distance) {
        // The sum is written back to the point, so the offset keeps accumulating across calls even
        // when the NaN pair is returned.
        point.packed = PackedFloats.add(point.packed, delta);
        float mainAxis =
                (Orientation) point.orientation == null
                        ? PackedFloats.length(point.packed)
                        : Math.abs(point.getAxisComponent(point.packed));

        // The measure must be positive and at least distance: with distance 3, a main-axis value
        // of 5 or exactly 3 goes on, while 2 or 0 gives the NaN pair.
        if (mainAxis > 0.0f && mainAxis >= distance) {
            if ((Orientation) point.orientation == null) {
                return PackedFloats.subtract(
                        point.packed,
                        PackedFloats.scale(
                                distance,
                                PackedFloats.divide(PackedFloats.length(point.packed), point.packed)));
            }
            // Moves the main-axis component toward zero by distance while keeping its sign, so 5
            // becomes 2 and -5 becomes -2 with distance 3.
            float moved =
                    point.getAxisComponent(point.packed)
                            - Math.signum(point.getAxisComponent(point.packed)) * distance;
            // The cross-axis component is carried over unchanged: the low bits when Horizontal,
            // the high bits otherwise.
            float other =
                    Float.intBitsToFloat(
                            (int) ((Orientation) point.orientation == Orientation.Horizontal
                                    ? point.packed & 0xffffffffL
                                    : point.packed >> 32));
            if ((Orientation) point.orientation == Orientation.Horizontal) {
                // For Horizontal the shortened value goes back into the high 32 bits. The mask
                // stops the sign-extended int of the other component from overwriting them.
                return (long) Float.floatToRawIntBits(moved) << 32
                        | Float.floatToRawIntBits(other) & 0xffffffffL;
            }
            long otherBits = Float.floatToRawIntBits(other);
            // For any other orientation the shortened value takes the low 32 bits and the
            // cross-axis value the high 32.
            return Float.floatToRawIntBits(moved) & 0xffffffffL | otherBits << 32;
        } else {
            // Both components NaN
            return 9205357640488583168L;
        }
    }

    // Component along the main axis: high 32 bits for Horizontal, low 32 bits otherwise
    public float getAxisComponent(long packed) {
        return Float.intBitsToFloat(
                (int) (packed >> ((Orientation) orientation == Orientation.Horizontal ? 32 : 0)));
    }

    public OrientedPackedPoint() {}
}
