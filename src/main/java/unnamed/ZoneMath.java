package unnamed;

/** Instant from epoch milliseconds, as RuleHelpers names it (ResponseUtils holds it). */
public final class ZoneMath {
    public static SystemZone fromEpochMillis(long millis) {
        return ResponseUtils.fromEpochMillis(millis);
    }
}
