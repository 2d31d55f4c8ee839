/*
 * Maps an epoch-millisecond time to the start of its local day, or of the next day, in the zone
 * the system reports at each call.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/** Where a day of the agentic allowance starts: DEFAULT is local midnight. */
public enum SyncPolicy {
    DEFAULT;

    public long dayStart(long nowMillis) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }

    public long nextDayStart(long nowMillis) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate();
        // Adding a calendar day, rather than 86,400,000 ms, keeps the result on local midnight
        // across daylight-saving shifts.
        return today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
