package unnamed;

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) on packed constraints; mask bits 1, 2, 4, 8 keep the old value. */
public final class ConstraintBuilder {
    public static long build(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return BitUtils.createConstraints((mask & 1) != 0 ? Constraints.minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? Constraints.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? Constraints.minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? Constraints.maxHeight(constraints) : maxHeight);
    }
}
