package unnamed;

/** Compose's Constraints members (packed long) as the layouts call them; see UiConstraints.kt. */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    public static int constrainWidth(long constraints, int width) {
        return BitUtils.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return BitUtils.constrainHeight(constraints, height);
    }

    /** Constraints.copy with Kotlin's default mask: bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return BitUtils.createConstraints(
                (defaults & 1) != 0 ? Constraints.minWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? Constraints.maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? Constraints.minHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? Constraints.maxHeight(constraints) : maxHeight);
    }

    /** The side of the largest square the constraints allow: the smaller of maxWidth and maxHeight (CircleLayoutPolicy's ring). */
    public static int maxSize(long constraints) {
        return Math.min(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints));
    }
}
