/*
 * Static helpers over a Compose constraints value packed into a long. Most of them forward to
 * Constraints. The two bounded checks compare a max against Integer.MAX_VALUE, and copy builds a
 * new packed value with BitUtils.createConstraints.
 */
package unnamed;

/** Constraints' properties on packed constraints under this holder's names (see Constraints). */
public final class ConstraintBits {
    public static boolean hasBoundedWidth(long constraints) {
        // Integer.MAX_VALUE is Compose's unbounded (Infinity) max, so any other max width counts
        // as bounded; for example, a max width of 400 gives true.
        return Constraints.maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        // Same test as hasBoundedWidth, applied to the height.
        return Constraints.maxHeight(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasFixedWidth(long constraints) {
        return Constraints.hasFixedWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return Constraints.hasFixedHeight(constraints);
    }

    public static int minWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); a set bit of defaults (1, 2, 4, 8) keeps that value. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Example: defaults 5 sets bits 1 and 4, which keep the old minWidth and minHeight. So
        // copy(c, 0, 300, 0, 200, 5) on c with min 50×20 gives min 50×20 and max 300×200.
        return BitUtils.createConstraints((defaults & 1) != 0 ? Constraints.minWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? Constraints.maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? Constraints.minHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? Constraints.maxHeight(constraints) : maxHeight);
    }
}
