package unnamed;

/** The date-time conversions as RuleHelpers names them (they stand in DateTimes). */
public final class ZonedDateTimeFactory {
    public static ReminderDateTime toLocalDateTime(SystemZone instant, DefaultZone zone) {
        return DateTimes.fromTimestamp(instant, zone);
    }

    public static SystemZone startOfDay(ReminderDate date, DefaultZone zone) {
        return DateTimes.startOfDayInstant(date, zone);
    }
}
