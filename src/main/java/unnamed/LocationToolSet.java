package unnamed;

/** A clock for the planner's tools: kind 16 answers the current wall-clock time in epoch millis. */
public final class LocationToolSet implements Action {
    public final byte kind;

    public LocationToolSet(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
