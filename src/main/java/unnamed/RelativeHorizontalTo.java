/*
 * Path command value carrying a single horizontal offset dx; equality, hashing and text all depend
 * on dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof RelativeHorizontalTo)) {
            return false;
        } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Float.hashCode so equal commands hash alike.
            return Float.compare(this.dx, ((RelativeHorizontalTo)obj).dx) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
