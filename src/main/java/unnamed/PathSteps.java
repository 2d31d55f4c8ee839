package unnamed;

/** Path steps that icon paths repeat, merged into one call each. */
public final class PathSteps {
    /** A new path: moveTo(x, y), lineTo(x2, y2). */
    public static PathCommands startWithLine(float x, float y, float x2, float y2) {
        PathCommands path = new PathCommands((byte) 2);
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void relativeLineLineClose(PathData path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** lineTo(x, y), a horizontal and a vertical relative line, close(). */
    public static void lineRelativeCornerClose(PathData path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
