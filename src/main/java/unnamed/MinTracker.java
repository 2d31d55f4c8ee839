package unnamed;

public final class MinTracker {
    public LifecycleStage minValue;
    public rj2 delegate;

    public final void track(LifecycleHost host, LifecycleTransition transition) {
        LifecycleStage target = transition.targetStage();
        LifecycleStage current = this.minValue;
        // While the delegate runs, minValue is the smaller of the new target and the previous
        // value.
        this.minValue = target.compareTo(current) < 0 ? target : current;
        this.delegate.l(host, transition);
        // Afterwards it is reset to the target, even if that is larger.
        this.minValue = target;
    }
}
