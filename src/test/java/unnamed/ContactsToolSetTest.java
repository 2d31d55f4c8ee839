/*
 * Registers a fake contacts provider and runs the search_contacts tool through runBlocking. It
 * then passes the returned contactId to IdResolver. The reply must include the name and hasPhone
 * but never the phone number. The same DeckStore instance is given to ContactsToolSet and to
 * IdResolver, and the resolver maps the id back to the number through that store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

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

/** search_contacts hands the model a contactId and a name only; the reply's contactId resolves back to the number. */
@RunWith(RobolectricTestRunner.class)
public class ContactsToolSetTest {
    /** A contacts provider holding Anna Berg (contact 42) with a phone number and no email. */
    public static class DeviceContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Builds the cursor from the caller's own projection, so each added row must have exactly
         * as many values as the projection has columns, or MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any contacts filter lookup returns the single row for contact 42, whatever the query
            // text.
            if (uri.getPath().startsWith("/contacts/filter")) {
                cursor.addRow(new Object[]{42L, "key42", "Anna Berg", 1});
            } else if (uri.getPath().startsWith("/data/phones") && "42".equals(args[0])) {
                cursor.addRow(new Object[]{"+15550100"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Reads key from a JSON object as its primitive content; hasPhone, for example, comes back as
     * the string "true".
     */
    private static String text(JsonElement element, String key) {
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(element).get(key)).getContent();
    }

    @Test
    public void aFoundContactIsHandedOutByIdAndResolvesToItsNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants READ_CONTACTS on the shadow application, so permission checks made against it
        // pass.
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        // Registers under ContactsContract.AUTHORITY, so resolver queries on contacts URIs reach
        // DeviceContacts.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // The single store that the tool set writes to and the resolver later reads from.
        DeckStore contacts = new DeckStore(0);
        ContactsToolSet tools = new ContactsToolSet(new ContactsCalendarReader(app, (byte) 3), contacts);

        JsonObject input = new JsonObject(Map.of("query", JsonElementKt.JsonPrimitive("anna")));
        // callTool is a Kotlin suspend function, so Java passes it the continuation from
        // runBlocking's block; runBlocking then waits for the result.
        JsonObject reply = (JsonObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tools.callTool("search_contacts", input, (kotlin.coroutines.Continuation) continuation));
        JsonElement anna = JsonElementKt.getJsonArray(reply.get("contacts")).get(0);
        assertEquals("Anna Berg", text(anna, "name"));
        assertEquals("true", text(anna, "hasPhone"));
        // The number must not appear anywhere in the serialized reply, not just under a known key.
        assertFalse(reply.toString().contains("5550100"));

        // Given only the contactId from the reply, the resolver must produce an object with the
        // phone number.
        JsonElement resolved = new IdResolver(contacts, (byte) 17).apply(new JsonObject(Map.of("contactId", JsonElementKt.JsonPrimitive(text(anna, "contactId")))));
        assertEquals("+15550100", text(resolved, "phoneNumber"));
    }
}
