package unnamed;

/** Progress of a planning turn: the web-search flag the planner shows (null while the model hasn't said). */
public final class ModeChange implements PlannerEvent {
    public final Boolean enabled;

    public ModeChange(Boolean enabled) {
        this.enabled = enabled;
    }
}
