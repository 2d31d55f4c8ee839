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

    /** A gate's name in the condition tree's headers (MathUtil.conditionTypeLabel). */
    public static String B(android.content.Context context, WrapperNode gate) {
        return MathUtil.conditionTypeLabel(context, gate);
    }

    /** When a ticked-off gate comes back, in words (MathUtil.gateBackText). */
    public static String A(android.content.Context context, WrapperNode gate) {
        return MathUtil.gateBackText(context, gate);
    }

    /** Whether a gate comes back after a delay once ticked off. */
    public static boolean t(WrapperNode gate) {
        return gate.backAfterMillis != null;
    }
}
