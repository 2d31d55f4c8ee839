package unnamed;

/** R8-outlined vector path steps under IconContent's name (the Filled.Shop icon path). Other parts add theirs. */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** A new icon path: moveTo(x1, y1), then lineTo(x2, y2). */
    public static PathBuilder startPath(float x1, float y1, float x2, float y2) {
        PathBuilder path = new PathBuilder((byte) 0);
        path.moveTo(x1, y1).lineTo(x2, y2);
        return path;
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close (CanvasUtils.u). */
    public static void appendSegment(PathData path, float dx, float dy, float x, float y) {
        CanvasUtils.u(path, dx, dy, x, y);
    }
}
