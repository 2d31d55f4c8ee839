/*
 * Queries the Android calendar provider for event instances in a time window and for the list of
 * calendars, mapping each cursor row to a CalendarEvent or a CalendarInfo. Both methods follow the
 * same path: a READ_CALENDAR check, a query whose cursor is read row by row and then closed, and a
 * catch that wraps any Throwable in a Failure. That failure is logged under TAG and replaced by
 * EmptyList.INSTANCE. Callers therefore get an empty list alike for a denied permission, a null
 * cursor, no rows or an error.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;

import android.content.ContentUris;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/** Reads local calendar data through the device calendar provider. */
public final class CalendarReader {

    private static final String TAG = "CalendarReader";

    public final Context context;

    public CalendarReader(Context context) {
        this.context = context;
    }

    /**
     * Returns one CalendarEvent per event instance in the window. Without the calendar permission,
     * or when the query yields no cursor or fails, it returns EmptyList.INSTANCE instead of throwing.
     */
    public final List readInstances(long startMillis, long endMillis) {
        // checkSelfPermission returns 0 only when the permission is granted.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CALENDAR") != 0) {
            return EmptyList.INSTANCE;
        }
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes begin and then end as appended path segments, so this order must
        // hold.
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);
        Uri uri = builder.build();
        // Array positions fix the cursor indexes used below (BEGIN 0 through SELF_ATTENDEE_STATUS
        // 5); reordering this array changes which column each getter reads.
        String[] projection = {
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.CALENDAR_ID,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.SELF_ATTENDEE_STATUS
        };

        Object result;
        try {
            Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                result = EmptyList.INSTANCE;
            } else {
                ArrayList<CalendarEvent> rows;
                try {
                    // Sized from getCount so rows need no regrowth.
                    rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int attendeeStatus = cursor.getInt(5);
                        long begin = cursor.getLong(0);
                        long end = cursor.getLong(1);
                        String title = cursor.getString(2);
                        long calendarId = cursor.getLong(3);
                        String location = cursor.getString(4);
                        boolean accepted = false;
                        // A location for which StringsKt.isBlank holds is stored as null rather than kept as
                        // text.
                        if (location != null && StringsKt.isBlank(location)) {
                            location = null;
                        }
                        // 1 is CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED; every other
                        // status leaves accepted false.
                        if (attendeeStatus == 1) {
                            accepted = true;
                        }
                        // A null title becomes the empty string; calendarId and the times are
                        // copied as read.
                        rows.add(new CalendarEvent(begin, end, title != null ? title : "", calendarId, location, accepted));
                    }
                } catch (Throwable failure) {
                    // Closes the cursor while keeping the original failure.
                    CloseableKt.closeFinally(cursor, failure);
                    throw failure;
                }
                // The cursor is closed here only on success. On failure, closeFinally has already closed
                // it before the rethrow.
                cursor.close();
                result = rows;
            }
        } catch (Throwable error) {
            // This also catches the failure rethrown from the row loop, after closeFinally has
            // closed the cursor.
            result = new Failure(error);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.w(TAG, "instances query failed: " + exception.getMessage());
        }
        // A wrapped failure never reaches callers; they get EmptyList.INSTANCE instead.
        if (result instanceof Failure) {
            result = EmptyList.INSTANCE;
        }
        return (List) result;
    }

    /**
     * Lists every row of Calendars.CONTENT_URI as a CalendarInfo, with _ID at index 0 and the
     * display name at 1, by the same guarded flow as readInstances.
     */
    public final List readCalendars() {
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CALENDAR") != 0) {
            return EmptyList.INSTANCE;
        }
        String[] projection = {
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
        };

        Object result;
        try {
            Cursor cursor = this.context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
            if (cursor == null) {
                result = EmptyList.INSTANCE;
            } else {
                ArrayList<CalendarInfo> rows;
                try {
                    rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String displayName = cursor.getString(1);
                        // A null display name falls back to the literal "Calendar".
                        if (displayName == null) {
                            displayName = "Calendar";
                        }
                        rows.add(new CalendarInfo(id, displayName));
                    }
                } catch (Throwable failure) {
                    // Closes the cursor while keeping the original failure.
                    CloseableKt.closeFinally(cursor, failure);
                    throw failure;
                }
                cursor.close();
                result = rows;
            }
        } catch (Throwable error) {
            result = new Failure(error);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.w(TAG, "calendars query failed: " + exception.getMessage());
        }
        if (result instanceof Failure) {
            result = EmptyList.INSTANCE;
        }
        return (List) result;
    }
}
