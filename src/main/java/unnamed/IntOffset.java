/*
 * Packs x into the high 32 bits and y into the low 32 bits of a long. The static helpers work on
 * that packed form, and the wrapper only adds equality, hashing and text.
 */
package unnamed;

public final class IntOffset {
    public final long a;

    public IntOffset(long a) {
        this.a = a;
    }

    // Replaces x and/or y of a packed value; bit 1 of mask keeps the old x, bit 2 keeps the old y.
    public static long a(int x, int y, int mask, long packed) {
        // Example: mask 2 with x 7 and y 9 on packed (1, 2) keeps the old y and gives (7, 2).
        return (((mask & 2) != 0 ? (int) (packed & 4294967295L) : y) & 4294967295L)
                | (((long) ((mask & 1) != 0 ? (int) (packed >> 32) : x)) << 32);
    }

    public static final boolean b(long j, long j2) {
        return j == j2;
    }

    /**
     * Subtracts each half as an int, so (4, -3) minus (3, -5) gives (1, 2), and an overflow wraps
     * inside its own half.
     */
    public static final long c(long j, long j2) {
        return (((long) (((int) (j >> 32)) - ((int) (j2 >> 32)))) << 32) | ((((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L))) & 4294967295L);
    }

    /** IntOffset a + IntOffset b, on packed values (as d). */
    public static long plus(long a, long b) {
        return d(a, b);
    }

    /**
     * Adds each half as an int, so an overflow wraps inside its half and never carries into the
     * other: (1, 2) plus (3, -5) gives (4, -3).
     */
    public static final long d(long j, long j2) {
        return (((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32) | ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L);
    }

    /**
     * Prints the two halves as "(x, y)", for example "(4, -3)".
     */
    public static String e(long j) {
        return FragmentStateUtil.concat("(", (int) (j >> 32), ", ", (int) (j & 4294967295L), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntOffset) {
            return this.a == ((IntOffset) obj).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return e(this.a);
    }
}
