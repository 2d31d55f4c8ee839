package unnamed;

/**
 * The elapsed time is a plain mutable field, with no bounds or synchronization applied here.
 */
public final class TimerState extends PlanUiHelpers {
    public long elapsedMillis;

    /**
     * The bounds getter of PlanUiHelpers' other subclasses (CachedRectShape, KeyHolder), which this class doesn't
     * have: a call fails as it does on the compiled class.
     */
    @Override
    public final IteratorHolder getBoundsRect() {
        throw new AbstractMethodError("TimerState has no bounds");
    }
}
