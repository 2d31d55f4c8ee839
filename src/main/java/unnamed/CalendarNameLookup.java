package unnamed;

import android.content.Context;

/** A device calendar's display name by its CalendarContract id (a Long), or null when none has that id. */
public final class CalendarNameLookup implements Transformer {
    public final Context context;

    public CalendarNameLookup(Context context) {
        this.context = context;
    }

    @Override
    public final Object map(Object value) {
        long id = ((Number) value).longValue();
        for (CalendarInfo calendar : (Iterable<CalendarInfo>) new CalendarReader(context).readCalendars()) {
            if (calendar.id == id) {
                return calendar.displayName;
            }
        }
        return null;
    }
}
