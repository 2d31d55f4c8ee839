package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn (kotlin.ranges); other parts add the members their files call. */
public final class RangeUtils {
    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceInLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The home's all-apps grid icon, built on first use (HomeComponentsKt.HomeScreen). */
    public static ImageVector gridViewIcon;
}
