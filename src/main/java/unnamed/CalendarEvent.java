/*
 * Value object for one calendar event: start and end times in milliseconds, a title, a calendar
 * id, an optional location and whether the user attends. equals and hashCode cover all six fields,
 * and toString labels the value CalEvent.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEvent {
    public final long calendarId;
    public final long endMillis;
    public final String location;
    public final boolean selfAttending;
    public final long startMillis;
    public final String title;

    public CalendarEvent(long startMillis, long endMillis, String title, long calendarId, String location, boolean selfAttending) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.title = title;
        this.calendarId = calendarId;
        this.location = location;
        this.selfAttending = selfAttending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarEvent)) return false;
        CalendarEvent that = (CalendarEvent) other;
        // title is compared with equals and hashed directly, so it must be non-null; location
        // alone may be null and is compared through Intrinsics.areEqual.
        return this.startMillis == that.startMillis &&
                this.endMillis == that.endMillis &&
                this.title.equals(that.title) &&
                this.calendarId == that.calendarId &&
                Intrinsics.areEqual(this.location, that.location) &&
                this.selfAttending == that.selfAttending;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with the multiplier 31 in constructor order, so reordering these
        // steps changes every hash.
        int result = Long.hashCode(startMillis);
        result = 31 * result + Long.hashCode(endMillis);
        result = 31 * result + title.hashCode();
        result = 31 * result + Long.hashCode(calendarId);
        // A null location contributes 0, which matches equals treating two null locations as
        // equal.
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + Boolean.hashCode(selfAttending);
        return result;
    }

    @Override
    public final String toString() {
        return "CalEvent(startMillis=" + startMillis + ", endMillis=" + endMillis +
                ", title=" + title + ", calendarId=" + calendarId +
                ", location=" + location + ", selfAttending=" + selfAttending + ")";
    }
}
