package unnamed;

/**
 * ui's Constraints (packed long) helpers under their shrunk name, handing on to UiConstraintsKt:
 * g maxHeight, h maxWidth, i minHeight, j minWidth, d hasBoundedWidth, b equality, k toString.
 */
public final class ql0 {
    private ql0() {
    }

    public static int g(long constraints) {
        return UiConstraintsKt.maxHeightOf(constraints);
    }

    public static int h(long constraints) {
        return UiConstraintsKt.maxWidthOf(constraints);
    }

    public static int i(long constraints) {
        return UiConstraintsKt.minHeightOf(constraints);
    }

    public static int j(long constraints) {
        return UiConstraintsKt.minWidthOf(constraints);
    }

    /** Constraints.hasBoundedWidth: maxWidth is not Constraints.Infinity. */
    public static boolean d(long constraints) {
        return UiConstraintsKt.maxWidthOf(constraints) != Integer.MAX_VALUE;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String k(long constraints) {
        return UiConstraintsKt.constraintsText(constraints);
    }
}
