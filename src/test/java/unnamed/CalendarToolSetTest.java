/*
 * Runs CalendarToolSet's tools against a fake calendar provider and checks that the ids handed out
 * by the read tools resolve back to the device calendar's id. callTool is a suspend function, so
 * call bridges it from Java with runBlocking, while first and text pull fields out of the JSON
 * replies. A proposed event comes back as pending and is passed to the card callback, whose list
 * the test then inspects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The planner's calendar tools read the device calendar provider and hand out cal_ ids that a proposed event resolves back. */
@RunWith(RobolectricTestRunner.class)
public class CalendarToolSetTest {
    /** A calendar provider holding calendar 7 ("Work") and one event on it an hour from now. */
    public static class DeviceCalendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Instances queries get the event row, and every other path, such as the calendars table,
         * gets the single calendar row. Values are positional, and MatrixCursor.addRow throws if
         * the projection has a different length.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            long now = System.currentTimeMillis();
            if (uri.getPath().startsWith("/instances")) {
                // The event starts in one hour (3 600 000 ms) and lasts one hour, on calendar 7,
                // the same id as the calendar row.
                cursor.addRow(new Object[]{now + 3_600_000L, now + 7_200_000L, "Dentist", 7L, "Main St", 1});
            } else {
                cursor.addRow(new Object[]{7L, "Work"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static JsonObject call(CalendarToolSet tools, String name, JsonObject input) throws InterruptedException {
        // runBlocking hands the Continuation to the lambda so the suspend callTool can be called
        // from Java; the reply is cast to JsonObject.
        return (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> tools.callTool(name, input, (kotlin.coroutines.Continuation) continuation));
    }

    private static JsonElement first(JsonObject reply, String key) {
        // This takes element 0 of the array under the key, and fails if the key is missing or not
        // an array.
        return JsonElementKt.getJsonArray(reply.get(key)).get(0);
    }

    private static String text(JsonElement element, String key) {
        // getContent gives the primitive's text without JSON quotes, so ids and flags compare as
        // plain strings.
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(element).get(key)).getContent();
    }

    @Test
    public void calendarIdsFromTheReadsResolveInAProposedEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        List<Object> cards = new ArrayList<>();
        CalendarToolSet tools = new CalendarToolSet(new CalendarReader(app), value -> cards.add(value), new CalendarRegistry(8));

        JsonElement calendar = first(call(tools, "list_calendars", new JsonObject(Map.of())), "calendars");
        assertEquals("Work", text(calendar, "name"));
        JsonElement event = first(call(tools, "read_calendar", new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("dentist")))), "events");
        assertEquals("Dentist", text(event, "title"));
        // Both reads go through one CalendarRegistry, so calendar 7 gets the same handed-out id in
        // each reply.
        assertEquals(text(calendar, "id"), text(event, "calendarId"));

        JsonObject proposal = new JsonObject(Map.of("title", JsonElementKt.JsonPrimitive("Gym"),
                "start", JsonElementKt.JsonPrimitive("2026-05-21T18:00:00"), "end", JsonElementKt.JsonPrimitive("2026-05-21T19:00:00"),
                "calendarId", JsonElementKt.JsonPrimitive(text(calendar, "id"))));
        // The pending flag reads as the text true.
        assertEquals("true", JsonElementKt.getJsonPrimitive(call(tools, "propose_calendar_event", proposal).get("pending")).getContent());
        // The draft holds 7 again: the registry turned the handed-out id back into the provider's
        // calendar id.
        assertEquals(Long.valueOf(7L), ((CalendarEventProposal) cards.get(0)).draft.calendarId);
    }
}
