/*
 * Wraps a dp float, with NaN as the unspecified value. a() compares two values but returns 0 when
 * either is NaN. equals and b() use Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 * c() prints 4.0f as "4.0.dp" and NaN as "Dp.Unspecified".
 */
package unnamed;

public final class Dp implements Comparable {
    public final float e;

    public Dp(float e) {
        this.e = e;
    }

    public static int a(float a, float b) {
        if (!Float.isNaN(a) && !Float.isNaN(b)) {
            return Float.compare(a, b);
        }
        return 0;
    }

    public static final boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String c(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    @Override
    public final int compareTo(Object other) {
        float otherValue = ((Dp) other).e;
        return a(this.e, otherValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Dp) {
            float otherValue = ((Dp) other).e;
            return Float.compare(this.e, otherValue) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.e);
    }

    @Override
    public final String toString() {
        return c(this.e);
    }
}
