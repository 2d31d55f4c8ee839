/*
 * Builds f14 shapes whose four corners share one size: a static shape using CornerSize(50), and a
 * new shape per call from a DpCornerSize radius.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

public abstract class ShapeDefaults {
    public static final f14 fiftyPercentCorner;

    static {
        // Compose reads the integer as a percent, and one instance fills all four slots.
        CornerSize half = CornerSizeKt.CornerSize(50);
        fiftyPercentCorner = new f14(half, half, half, half);
    }

    public static final f14 allCorners(float radius) {
        DpCornerSize corner = new DpCornerSize(radius);
        return new f14(corner, corner, corner, corner);
    }
}
