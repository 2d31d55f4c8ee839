package unnamed;

/** A vector path's fill rule (PathFillType.NonZero = 0) under the weather icons' holder name. */
public final class PathFill {
    public static final int nonZero = 0;

    private PathFill() {
    }
}
