/*
 * Forwards an instant and a zone to DateTimes.fromTimestamp and returns its result unchanged; the
 * private constructor blocks instances.
 */
package unnamed;

/** kotlinx-datetime's Instant.toLocalDateTime(zone) (DateTimes.fromTimestamp). */
public final class ZoneConversions {
    private ZoneConversions() {
    }

    public static ReminderDateTime toLocalDateTime(SystemZone instant, DefaultZone zone) {
        return DateTimes.fromTimestamp(instant, zone);
    }
}
