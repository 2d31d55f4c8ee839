package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;

/** Conversions between instants (SystemZone) and local dates and times in a zone (DefaultZone). */
public final class DateTimes {
    public static SystemZone toTimestamp(ReminderDateTime dateTime, DefaultZone zone) {
        dateTime.getClass();
        zone.getClass();
        // atZone moves a local time that falls in a daylight-saving gap forward by the length of
        // the gap. In an overlap it picks the earlier offset.
        Instant instant = dateTime.value.atZone(zone.zoneId).toInstant();
        instant.getClass();
        SystemZone defaultValue = SystemZone.DEFAULT;
        return ResponseUtils.createSystemZone(instant.getEpochSecond(), instant.getNano());
    }

    public static ReminderDateTime fromTimestamp(SystemZone timestamp, DefaultZone zone) {
        timestamp.getClass();
        zone.getClass();
        try {
            // ofEpochSecond folds nanos outside 0..999,999,999 into the seconds. An out-of-range
            // value in either conversion throws DateTimeException, which is rethrown as
            // UnknownContentException.
            Instant instant = Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos);
            instant.getClass();
            LocalDateTime time = LocalDateTime.ofInstant(instant, zone.zoneId);
            return new ReminderDateTime(time);
        } catch (DateTimeException e) {
            throw new UnknownContentException(e);
        }
    }

    public static SystemZone startOfDayInstant(ReminderDate date, DefaultZone zone) {
        // atStartOfDay gives the first valid time of that day in the zone, which is not midnight
        // where a transition skips midnight.
        Instant instant = date.value.atStartOfDay(zone.zoneId).toInstant();
        instant.getClass();
        SystemZone defaultValue = SystemZone.DEFAULT;
        return ResponseUtils.createSystemZone(instant.getEpochSecond(), instant.getNano());
    }

    public static SystemZone atZone(ReminderDateTime dateTime, DefaultZone zone) {
        return toTimestamp(dateTime, zone);
    }
}
