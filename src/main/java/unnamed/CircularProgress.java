/*
 * Forwards CircularProgressIndicator arguments, unchanged and in the same order, to
 * ProgressIndicators.circular.
 */
package unnamed;

/** material3 CircularProgressIndicator under the screens' holder name (see ProgressIndicators.circular). */
public final class CircularProgress {
    private CircularProgress() {
    }

    public static void indicator(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults pass through as given, so the caller's default mask still picks the
        // defaulted parameters.
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
