/*
 * Passes the modifier, both colours, the stroke width, defaults and the composer on to
 * UiControlsKt.uiCircularProgress, with 0 as its final argument.
 */
package unnamed;

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); see UiControlsKt.uiCircularProgress. */
public final class ProgressIndicators {
    public static void circular(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiCircularProgress(modifier, color, strokeWidth, trackColor, defaults, composer, 0);
    }
}
