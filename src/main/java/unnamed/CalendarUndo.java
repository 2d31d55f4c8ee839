package unnamed;

import android.content.ContentUris;
import android.provider.CalendarContract;

import kotlin.Unit;

/** Kind 1: the Add form's undo of a captured calendar event, which deletes the event that ContactsCalendarReader inserted. */
public final class CalendarUndo implements Action {
    public final ContactsCalendarReader calendar;
    public final long eventId;
    public final byte kind;

    public CalendarUndo(ContactsCalendarReader calendar, long eventId, byte kind) {
        this.calendar = calendar;
        this.eventId = eventId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        calendar.getContext().getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        return Unit.INSTANCE;
    }
}
