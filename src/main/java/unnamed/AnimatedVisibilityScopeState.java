package unnamed;

/** animation's AnimatedVisibilityScope state: targetSize = the content's target size (a boxed e72) that the measure policy sets. */
public final class AnimatedVisibilityScopeState {
    public final pf3 targetSize;

    public AnimatedVisibilityScopeState(pf3 targetSize) {
        this.targetSize = targetSize;
    }
}
