/*
 * Holds androidx.window's WindowMetricsCalculator companion in one static field; the private
 * constructor keeps the holder itself from being instantiated.
 */
package unnamed;

/** androidx.window's WindowMetricsCalculator companion (the calculator host). */
public final class MetricsCalculatorHost {
    public static final androidx.window.layout.WindowMetricsCalculator.Companion companion = androidx.window.layout.WindowMetricsCalculator.Companion;

    private MetricsCalculatorHost() {
    }
}
