/*
 * Measures the current window of a context through androidx.window and returns its bounds and
 * density as a WindowBounds from one shared instance.
 */
package unnamed;

import android.content.Context;

/** androidx.window's WindowMetricsCalculator: the current window bounds and density of a context. */
public final class ModernMetrics {
    public static final ModernMetrics calculator = new ModernMetrics();

    private ModernMetrics() {
    }

    /**
     * helper is not read; each call fetches the calculator through getOrCreate and measures the
     * window anew.
     */
    public WindowBounds computeCurrentMetrics(Context context, Object helper) {
        androidx.window.layout.WindowMetrics metrics = androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(context);
        return new WindowBounds(metrics.getBounds(), metrics.getDensity());
    }
}
