package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The calendar card's effect (kind 1): once the calendars are read, the card's own calendar stays picked if the device still has it. */
public final class CalendarLoadEffect implements Function2 {
    public final ShowCalendarContent initial;
    public final CalendarState calendars;
    public final MutableState selected;
    public final byte kind;

    public CalendarLoadEffect(ShowCalendarContent initial, CalendarState calendars, MutableState selected, Continuation completion, byte kind) {
        this.initial = initial;
        this.calendars = calendars;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Long wanted = initial != null ? initial.calendarId : null;
        Object match = null;
        for (Object item : calendars.calendars) {
            match = wanted != null && ((CalendarInfo) item).id == wanted ? item : match;
        }
        selected.setValue(match);
        return Unit.INSTANCE;
    }
}
