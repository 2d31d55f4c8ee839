package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An R8 lambda class chosen by kind; only the kind the build creates is here. Kind 16: the calendar card's filter
 * (SuspendBlock kind 4): an event stays when the card names no calendar or names the event's.
 */
public final class Job2 implements Function1 {
    public final byte kind;
    public final Object captured;

    public Job2(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        Long calendarId = ((ShowCalendarContent) captured).calendarId;
        return calendarId == null || calendarId == ((CalendarEvent) value).calendarId;
    }
}
