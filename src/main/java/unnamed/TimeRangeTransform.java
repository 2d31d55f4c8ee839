/*
 * Maps a calendar event either to whether it matches the stored condition (mode 0) or to the start
 * and end of its active window in milliseconds (mode 1).
 */
package unnamed;
import kotlin.Pair;

public final class TimeRangeTransform implements ValueMapper {
    public final byte mode;
    public final CalendarCondition settings;

    public TimeRangeTransform(CalendarWatcher watcher, CalendarCondition settings) {
        this.mode = 0;
        this.settings = settings;
    }

    public TimeRangeTransform(CalendarCondition settings) {
        this.mode = 1;
        this.settings = settings;
    }

    @Override
    public final Object map(Object value) {
        byte mode = this.mode;
        CalendarCondition settings = this.settings;
        CalendarEvent event = (CalendarEvent) value;
        switch (mode) {
            case 0:
                event.getClass();
                return CalendarWatcher.matches(settings, event);
            default:
                event.getClass();
                long startMillis = event.startMillis;
                // The window opens leadMinutes before the event: for example, a start of 1,000,000
                // ms with 10 lead minutes gives 400,000 ms. It closes at the event end only when
                // duringEvent is set.
                long windowStart = startMillis - (settings.leadMinutes * 60000L);
                long windowEnd = settings.duringEvent ? event.endMillis : startMillis;
                return new Pair(windowStart, windowEnd);
        }
    }
}
