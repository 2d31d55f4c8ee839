package unnamed;

/** A usage query's count of pickups (the dashboard's CountResult). */
public final class EventCountResult extends CountResult {
    public EventCountResult(int count) {
        super(count);
    }
}
