package unnamed;

/** Constraints' properties on packed constraints under this holder's names (see Constraints). */
public final class ConstraintsKt {
    public static int getMinWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }
}
