package unnamed;

/** The launch buttons' state (PlannerCalendarLambda's default kind): the launch is enabled while ready and not running. */
public final class LaunchState {
    public final boolean ready;
    public final boolean running;

    public LaunchState(boolean ready, boolean running) {
        this.ready = ready;
        this.running = running;
    }
}
