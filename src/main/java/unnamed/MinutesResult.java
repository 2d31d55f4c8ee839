package unnamed;

/** A usage query's minutes (UsageQueries: the total, or a category's), the dashboard's DurationResult. */
public final class MinutesResult extends DurationResult {
    public MinutesResult(int minutes) {
        super(minutes * 60000L);
    }
}
