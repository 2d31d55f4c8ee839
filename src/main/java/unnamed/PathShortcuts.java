package unnamed;

/** Path steps that icon paths repeat, merged into one call each. */
public final class PathShortcuts {
    /** close(), then moveTo(x, y) and lineTo(x2, y2). */
    public static void closeMoveLine(PathData path, float x, float y, float x2, float y2) {
        path.close();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
    }

    /** moveTo(x, y), then a horizontal and a vertical relative line. */
    public static void moveRelativeCorner(PathData path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }
}
