package unnamed;

/** Holds the action TaskRunner kind 23 runs. */
public final class ActionTarget {
    public final Action action;

    public ActionTarget(Action action) {
        this.action = action;
    }
}
