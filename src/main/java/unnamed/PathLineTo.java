/*
 * Holds the end point of a path line as an immutable command, whose equality and hash depend only
 * on x and y.
 */
package unnamed;

public final class PathLineTo extends PathCommand {
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PathLineTo)) return false;
        PathLineTo lineTo = (PathLineTo) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // matches Float.hashCode.
        if (Float.compare(this.x, lineTo.x) != 0) return false;
        return Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        return Float.hashCode(this.y) + (result * 31);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
