package unnamed;

import java.util.List;

/**
 * onPrepare and onEnd default to no-ops; subclasses must supply onProgress and onStart.
 */
public abstract class InsetsAnimationCallback {
    public final int dispatchMode;

    public void onPrepare(InsetsAnimation animation) {
    }

    public void onEnd(InsetsAnimation animation) {
    }

    public abstract BudgetWrapperSource onProgress(BudgetWrapperSource insets, List runningAnimations);

    public abstract TaggedHolder onStart(InsetsAnimation animation, TaggedHolder bounds);

    /**
     * dispatchMode is stored as given, unchecked.
     */
    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }
}
