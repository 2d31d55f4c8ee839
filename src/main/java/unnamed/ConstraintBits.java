package unnamed;

/** Constraints' properties on packed constraints under this holder's names (see Constraints). */
public final class ConstraintBits {
    public static boolean hasBoundedWidth(long constraints) {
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
}
