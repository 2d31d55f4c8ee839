/*
 * Offers the planner one tool, search_contacts, whose input schema is built once in the
 * constructor and returned as the same list by getTools. callTool reads the query, falling back to
 * a name key, and hands the search off with SuspendBlock kind 6. search asks
 * ContactsCalendarReader for matches and turns each into a reply entry keyed by the id deckStore
 * gives its ContactRecord. A failing search becomes an error object in the reply instead of an
 * exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The planner's contacts tool, search_contacts: finds device contacts by name on the IO scheduler (SuspendBlock kind 6) and
 * hands the model each one under a contactId from [deckStore], never the number or address itself.
 */
public final class ContactsToolSet implements ToolProvider {
    public final ContactsCalendarReader contacts;
    public final DeckStore deckStore;
    public final List tools;

    public ContactsToolSet(ContactsCalendarReader contacts, DeckStore deckStore) {
        this.contacts = contacts;
        this.deckStore = deckStore;
        // The schema is an object that rejects extra keys, requires query, and declares query as a
        // string with the description below.
        JsonObjectBuilder schema = JsonFields.builderWith("type", "object");
        JsonFields.putBoolean(schema, "additionalProperties", Boolean.FALSE);
        ArrayList required = new ArrayList<>();
        required.add(JsonElements.primitive("query"));
        schema.put(new JsonArray(required), "required");
        JsonObjectBuilder query = JsonFields.builderWith("type", "string");
        JsonFields.putString(query, "description", "A name, or part of one, to look up in the user's contacts (e.g. \"Anna\").");
        LinkedHashMap properties = new LinkedHashMap<>();
        properties.put("query", query.build());
        schema.put(new JsonObject(properties), "properties");
        // search passes on every contact that searchContacts yields, so the five-match limit this
        // text promises rests on that reader.
        this.tools = GeofenceTransitions.listOf(new ToolDefinition(schema.build(), "search_contacts",
                "Finds people in the user's device contacts by name. Returns up to five matches, each with a `contactId` (copy it exactly into a plan that calls, messages or emails that person), the `name`, and whether the contact has a phone number (`hasPhone`) and an email address (`hasEmail`). The number and address themselves are never shown. Empty list means no match, or the contacts are unreadable (no permission)."));
    }

    @Override
    public final List getTools() {
        return this.tools;
    }

    @Override
    public final Object callTool(String name, JsonObject input, Continuation $completion) {
        // Any other tool name throws IllegalStateException rather than returning an error object.
        if (!name.equals("search_contacts")) {
            throw new IllegalStateException("Unknown tool: ".concat(name));
        }
        // name is read only when the query key is absent. A query key holding JSON null does not
        // fall through to name.
        JsonElement element = (JsonElement) input.get("query");
        if (element == null) {
            element = (JsonElement) input.get("name");
        }
        JsonPrimitive primitive = element == null ? null : JsonElements.asPrimitive(element);
        // JsonNull is a JsonPrimitive whose content is the text "null", so the instanceof check
        // keeps {"query": null} from searching for "null". A missing or null query searches for
        // the empty string.
        String query = primitive == null || primitive instanceof JsonNull ? "" : primitive.getContent();
        return BuildersKt.Q(IoScheduler.instance, new SuspendBlock(this, query, null, (byte) 6), $completion);
    }

    /** search_contacts' reply for [query] (SuspendBlock kind 6's body): {contacts: [{contactId, name, hasPhone, hasEmail}]} or {error}. */
    public final JsonObject search(String query) {
        // Used when a caught exception has a null message, so the error text is never "...: null".
        final String fallbackMessage = "unknown error";
        // Only the reader call sits inside the try, so an Exception from it becomes an {error}
        // reply, while a failure while building the reply still propagates.
        final Iterable iterable3;
        try {
            iterable3 = this.contacts.searchContacts(query);
        }
        catch (Exception ex2) {
            final Map map3 = new LinkedHashMap<>();
            final String message2 = ex2.getMessage();
            // Example: an exception with the message "denied" gives {"error": "Contact search
            // failed: denied"}.
            final JsonPrimitive element5 = JsonElements.ofString("Contact search failed: ".concat(message2 != null ? message2 : fallbackMessage));
            map3.put("error", element5);
            return new JsonObject(map3);
        }
        // An empty result yields {"contacts": []}, which the tool description tells the model to
        // read as no match.
        final Map map4 = new LinkedHashMap<>();
        final ArrayList list14 = new ArrayList<>();
        for (final DeviceContact next6 : (Iterable<DeviceContact>) iterable3) {
            final DeckStore deckStore = this.deckStore;
            // The whole record, number and email included, goes to deckStore. Only the id it
            // returns reaches the reply.
            final String displayName = next6.displayName;
            final String email = next6.email;
            final String phoneNumber = next6.phoneNumber;
            final String contactUri = next6.contactUri;
            // Only a looked-up id, the name and two presence flags are returned. The phone
            // number and email themselves never leave this method.
            final JsonObjectBuilder jsonObjectBuilder3 = JsonFields.builderWith("contactId", deckStore.lookup(new ContactRecord(displayName, phoneNumber, email, contactUri)));
            JsonFields.putString(jsonObjectBuilder3, "name", next6.displayName);
            // hasPhone and hasEmail test only for null, so an empty string still counts as
            // present.
            JsonFields.putBoolean(jsonObjectBuilder3, "hasPhone", phoneNumber != null);
            JsonFields.putBoolean(jsonObjectBuilder3, "hasEmail", email != null);
            list14.add(jsonObjectBuilder3.build());
        }
        // Entries keep the order in which searchContacts yielded them.
        map4.put("contacts", new JsonArray(list14));
        return new JsonObject(map4);
    }
}
