package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** The device's calendars for the calendar card's form (filled by load, CalendarReader; none without calendar access). */
public final class CalendarState {
    public final SnapshotStateList calendars = new SnapshotStateList();

    public void load(Context context) {
        calendars.clear();
        calendars.addAll(new CalendarReader(context).readCalendars());
    }
}
