/*
 * Hands a progression's last element straight to Kotlin's internal helper, unchanged, for Java
 * callers.
 */
package unnamed;

/** Thin alias of kotlin.internal.ProgressionUtilKt. */
public final class ProgressionUtil {
    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
