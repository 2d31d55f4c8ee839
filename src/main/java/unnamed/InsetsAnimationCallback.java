/*
 * Base for window-insets animation handlers. dispatchMode is fixed at construction, onPrepare and
 * onEnd do nothing unless overridden, and subclasses must supply onStart and onProgress.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;

    public void onPrepare(WindowInsetsAnimationCompat animation) {
    }

    public void onEnd(WindowInsetsAnimationCompat animation) {
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds);

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }
}
