/*
 * Value type describing a calendar request: a window, an optional calendar id and a maximum event
 * count. range holds the same window object. Equality and hash use window, calendarId and
 * maxEvents.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCalendarContent extends ContentBase {
    public final CalendarWindow window;
    public final Long calendarId;
    public final int maxEvents;

    /** window under the name the content cards read. */
    public final CalendarWindow range;

    public ShowCalendarContent(CalendarWindow window, Long calendarId, int maxEvents) {
        super();
        this.window = window;
        this.calendarId = calendarId;
        this.maxEvents = maxEvents;
        this.range = window;
    }

    @Override
    public final boolean isFullDay() { return true; }

    /**
     * Accepts 1 through 20; 0 and 21 both fail.
     */
    @Override
    public final boolean isMaxEventsInRange() { int v = this.maxEvents; return 1 <= v && v < 21; }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ShowCalendarContent)) {
            return false;
        }
        ShowCalendarContent o = (ShowCalendarContent)other;
        // The windows are compared by reference, not with equals.
        if(this.window != o.window) {
            return false;
        }
        if(!Intrinsics.areEqual(this.calendarId, o.calendarId)) {
            return false;
        }
        return this.maxEvents == o.maxEvents;
    }

    @Override
    public int hashCode() {
        int v2 = 0;
        // Computes (window hash × 31 + id hash) × 31 + maxEvents, and a null id adds 0. Example:
        // hashes 2 and 0 with maxEvents 5 give 1927.
        int v = this.window.hashCode() * 0x1F;
        Long u1 = this.calendarId;
        if(u1 != null) {
            v2 = u1.hashCode();
        }
        return Integer.hashCode(this.maxEvents) + ((v + v2) * 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder a = new StringBuilder("ShowCalendarContent(window=");
        a.append(this.window);
        a.append(", calendarId=");
        a.append(this.calendarId);
        a.append(", maxEvents=");
        return FragmentStateUtil.appendIntAndString(a, this.maxEvents, ")");
    }
}
