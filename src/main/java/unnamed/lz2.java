package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt (R8 name; add members): o, p, m = coerceIn for int, long, double. */
public final class lz2 {
    private lz2() {
    }

    public static int o(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double m(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
