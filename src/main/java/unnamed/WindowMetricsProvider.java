/*
 * Singleton that reports the current window bounds and density taken from a WindowManager. The
 * activityContext argument is not read.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements MetricsSource {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    public final WindowBounds computeMetrics(Context context, ContextHelper activityContext) {
        WindowManager windowManager;
        // A UI context supplies its own WindowManager. Any other context falls back to the
        // WindowManager from its application context.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Fetches the current window metrics twice, once for the bounds and once for the density;
        // the bounds must not be null.
        return new WindowBounds(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
