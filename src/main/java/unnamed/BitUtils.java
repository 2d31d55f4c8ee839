/*
 * Builds packed Compose Constraints longs through ConstraintsKt.Constraints and hands clamping and
 * offsetting to UiConstraintsKt. Several methods are aliases that forward the same arguments, so a
 * change to one should be made to its twins. The five-argument builders all route through
 * constraintsOf, where set bits of defaults replace the given bounds.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * ConstraintsKt's functions on packed constraints under the files' names: Constraints(minWidth,
 * maxWidth, minHeight, maxHeight) (defaults 1, 2, 4, 8: 0, Infinity, 0, Infinity), constrain*, offset.
 */
public final class BitUtils {
    /**
     * ConstraintsKt.Constraints rejects a negative minimum or a maximum below its minimum, so
     * callers must pass ordered bounds; h does the same.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Integer.MAX_VALUE is how Constraints marks an unbounded side. For example, defaults 10
        // (bits 2 and 8) with (5, 50, 7, 70) gives Constraints(5, MAX_VALUE, 7, MAX_VALUE). Bits
        // above 8 are ignored.
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return constraintsOf(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static long packBounds(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return constraintsOf(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return constraintsOf(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static int constrainWidth(long constraints, int width) {
        // The clamping itself is done by UiConstraintsKt, and constrainHeight defers to it in the
        // same way.
        return UiConstraintsKt.constrainWidthOf(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return UiConstraintsKt.constrainHeightOf(constraints, height);
    }

    public static long constrain(long constraints, long other) {
        return UiConstraintsKt.constrainOf(constraints, other);
    }

    /** Constraints.constrain(IntSize): the packed size kept within the constraints. */
    public static long constrainPacked(long constraints, long size) {
        return UiConstraintsKt.constrainSizeOf(constraints, size);
    }

    /** offset(horizontal, vertical) (defaults 1 horizontal, 2 vertical: 0). */
    public static long offset(int horizontal, int vertical, int defaults, long constraints) {
        // Here constraints comes last in the parameters but first to offsetOf. With defaults 2,
        // (12, 8) passes horizontal 12 and vertical 0.
        return UiConstraintsKt.offsetOf(constraints, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
}
