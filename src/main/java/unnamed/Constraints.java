/*
 * Reads the fields of a Compose constraints value packed into a long, forwarding each call to
 * UiConstraintsKt. getMinWidth and getMinHeight are second names for minWidth and minHeight.
 */
package unnamed;

/** Compose's Constraints as a packed long: its properties under the files' names (see UiConstraints.kt). */
public final class Constraints {
    public static int maxWidth(long c) {
        return UiConstraintsKt.maxWidthOf(c);
    }

    public static int maxHeight(long c) {
        return UiConstraintsKt.maxHeightOf(c);
    }

    public static int minWidth(long c) {
        return UiConstraintsKt.minWidthOf(c);
    }

    public static int minHeight(long c) {
        return UiConstraintsKt.minHeightOf(c);
    }

    /**
     * Gives the same result as minWidth, since both forward to minWidthOf.
     */
    public static int getMinWidth(long c) {
        return UiConstraintsKt.minWidthOf(c);
    }

    public static int getMinHeight(long c) {
        return UiConstraintsKt.minHeightOf(c);
    }

    public static boolean hasFixedWidth(long c) {
        return UiConstraintsKt.hasFixedWidthOf(c);
    }

    public static boolean hasFixedHeight(long c) {
        return UiConstraintsKt.hasFixedHeightOf(c);
    }

    public static boolean areEqual(long a, long b) {
        // Compares the packed longs directly without unpacking them, so the two values are equal
        // only when every bit matches.
        return a == b;
    }

    public static String format(long c) {
        return UiConstraintsKt.constraintsText(c);
    }
}
