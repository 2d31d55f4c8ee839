/*
 * Exposes three calendar tools to a model through ToolProvider: getTools returns definitions built
 * once in the constructor, and callTool dispatches each call by tool name. The two read tools are
 * wrapped in an ArgumentSuspendTask that carries this object, and read_calendar's task also
 * carries the arguments. An event proposal is checked here step by step: title, then start, then
 * end, then their order. Its local date-times are converted to epoch milliseconds in the captured
 * zone before the draft goes to host. When one of those four checks fails, callTool returns a JSON
 * object with success false and an error message instead of throwing.
 */
package unnamed;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonArray;
import kotlin.Result.Failure;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calendar tools offered to the model: `read_calendar`, `list_calendars` and
 * `propose_calendar_event`. The two reads run on the IO scheduler; a proposed event is handed to
 * [host] instead of being written to the calendar directly.
 */
public final class CalendarToolSet implements ToolProvider {

    /**
     * Calendar reader passed in as repo; callTool itself never reads it.
     */
    public final CalendarReader tools;
    /**
     * Receives each validated CalendarEventProposal through map; callTool ignores what map returns
     * and replies with pending true straight after the call.
     */
    public final ValueMapper host;
    public final Action store;
    /**
     * Zone captured once from ZoneId.systemDefault at construction. Both the millisecond
     * conversion in callTool and formatLocalDateTime use it, so a later change of the system
     * default does not affect this instance.
     */
    public final ZoneId zone;
    /**
     * Registry whose store map turns opaque cal_ ids into CalendarEntry records when a proposal
     * names a calendar.
     */
    public final CalendarRegistry calendarSource;
    /**
     * Holds the three definitions in read, list, propose order; getTools returns this same list on
     * every call.
     */
    public final List toolList;

    /**
     * All three JSON Schemas are built eagerly here, so every getTools call sees identical
     * definitions. Each schema sets additionalProperties to false, which tells the model to send
     * only the named properties.
     */
    public CalendarToolSet(CalendarReader repo, ValueMapper host, CalendarRegistry calendarSource) {
        LocationToolSet store = new LocationToolSet((byte) 16);
        ZoneId zone = ZoneId.systemDefault();
        this.tools = repo;
        this.host = host;
        this.store = store;
        this.zone = zone;
        this.calendarSource = calendarSource;
        ToolDefinition[] toolDefinitionArr = new ToolDefinition[3];

        // The required array of read_calendar stays empty, so daysAhead, query and page are all
        // optional.
        JsonObjectBuilder readSchema = JsonFields.builderWith("type", "object");
        Boolean noAdditional = Boolean.FALSE;
        JsonBuilderPuts.putBoolean(readSchema, "additionalProperties", noAdditional);
        ArrayList readRequired = new ArrayList<>();
        readSchema.b(new JsonArray(readRequired), "required");
        LinkedHashMap readProperties = new LinkedHashMap<>();
        LinkedHashMap daysAhead = new LinkedHashMap<>();
        JsonFields.putString("integer", daysAhead, "type");
        // The default of 7 and the 1..31 clamp are only described to the model here; this class
        // passes the raw arguments to the read task without checking them.
        JsonFields.putString("How many days ahead of now to read. Defaults to 7, clamped to 1..31.", daysAhead,
                "description");
        JsonMapNesting.putObject(daysAhead, readProperties, "daysAhead");
        LinkedHashMap query = new LinkedHashMap<>();
        JsonFields.putString("string", query, "type");
        JsonFields.putString("Words from an event's title or location to search for (e.g. \"dentist\"). Null to read the whole window in time order.",
                query, "description");
        JsonMapNesting.putObject(query, readProperties, "query");
        LinkedHashMap page = new LinkedHashMap<>();
        JsonFields.putString("integer", page, "type");
        JsonFields.putString("Which page of results to return, starting at 1. Null means the first page. Only useful when a previous reply's `pageCount` was above 1.",
                page, "description");
        JsonMapNesting.putObject(page, readProperties, "page");
        readSchema.b(new JsonObject(readProperties), "properties");
        JsonObject readParameters = readSchema.a();
        toolDefinitionArr[0] = new ToolDefinition(readParameters, "read_calendar",
                "Reads the user's upcoming events from the device calendar. Returns the current time plus the events in the next `daysAhead` days (default 7), soonest first, each with title, start and end as ISO local date-times, location if set, the owning calendar's id, and whether the user has accepted it. Call this when a plan depends on the user's schedule \u2014 e.g. 'remind me before my next appointment', 'free time this week'. Build AtDateTime conditions directly from the returned start/end strings. To find one event, pass `query` (words from its title or location) and get just the matches \u2014 with `daysAhead` 31 when the user gave no date, since a flight or an exam they mention can be weeks out. The reply carries `pageCount` \u2014 when it is above 1 the window holds more events than fit, and you can call again with the next `page`; a narrower `daysAhead` is usually better than paging. Read-only: you cannot create or edit events. If the list is empty the calendar may be unreadable (no permission) or genuinely clear \u2014 ask the user rather than guessing.");

        // list_calendars declares no properties and nothing required, and callTool hands its task
        // null arguments.
        JsonObjectBuilder listSchema = new JsonObjectBuilder();
        JsonBuilderPuts.putString(listSchema, "type", "object");
        JsonBuilderPuts.putBoolean(listSchema, "additionalProperties", noAdditional);
        ArrayList listRequired = new ArrayList<>();
        listSchema.b(new JsonArray(listRequired), "required");
        LinkedHashMap listProperties = new LinkedHashMap<>();
        listSchema.b(new JsonObject(listProperties), "properties");
        JsonObject listParameters = listSchema.a();
        toolDefinitionArr[1] = new ToolDefinition(listParameters, "list_calendars",
                "Lists the calendar accounts on the device, each with an opaque `id` (cal_xxxx) and a display `name` (e.g. 'Work', 'Family', a Gmail address). Call this when the user names a specific calendar and you need its id \u2014 to scope a Calendar condition or a ShowCalendar content to one account. Pass the returned id, copied exactly, as `calendarId`. If the user didn't single out a calendar, you don't need this \u2014 leave `calendarId` null for all calendars. Empty list means the calendar is unreadable (no permission).");

        // Only title, start and end are required; calendarId, location and notes are optional,
        // matching the null fallbacks in callTool.
        JsonObjectBuilder proposeSchema = new JsonObjectBuilder();
        JsonBuilderPuts.putString(proposeSchema, "type", "object");
        JsonBuilderPuts.putBoolean(proposeSchema, "additionalProperties", noAdditional);
        ArrayList proposeRequired = new ArrayList<>();
        proposeRequired.add(JsonElements.primitive("title"));
        proposeRequired.add(JsonElements.primitive("start"));
        proposeRequired.add(JsonElements.primitive("end"));
        proposeSchema.b(new JsonArray(proposeRequired), "required");
        JsonObjectBuilder proposeProperties = new JsonObjectBuilder();
        LinkedHashMap titleProperty = new LinkedHashMap<>();
        JsonFields.putString("string", titleProperty, "type");
        JsonFields.putString("Event title, e.g. \"Gym\".", titleProperty, "description");
        proposeProperties.b(new JsonObject(titleProperty), "title");
        LinkedHashMap startProperty = new LinkedHashMap<>();
        JsonFields.putString("string", startProperty, "type");
        JsonFields.putString("ISO LocalDateTime when the event starts, e.g. \"2026-05-21T18:00:00\".", startProperty,
                "description");
        proposeProperties.b(new JsonObject(startProperty), "start");
        LinkedHashMap endProperty = new LinkedHashMap<>();
        JsonFields.putString("string", endProperty, "type");
        JsonFields.putString("ISO LocalDateTime when the event ends. Must be after start.", endProperty, "description");
        proposeProperties.b(new JsonObject(endProperty), "end");
        LinkedHashMap calendarIdProperty = new LinkedHashMap<>();
        JsonFields.putString("string", calendarIdProperty, "type");
        JsonFields.putString("Optional calendar id (cal_xxxx) from list_calendars, copied exactly. Null for the default calendar.",
                calendarIdProperty, "description");
        proposeProperties.b(new JsonObject(calendarIdProperty), "calendarId");
        LinkedHashMap locationProperty = new LinkedHashMap<>();
        JsonFields.putString("string", locationProperty, "type");
        JsonFields.putString("Optional event location.", locationProperty, "description");
        proposeProperties.b(new JsonObject(locationProperty), "location");
        LinkedHashMap notesProperty = new LinkedHashMap<>();
        JsonFields.putString("string", notesProperty, "type");
        JsonFields.putString("Optional event description/notes.", notesProperty, "description");
        proposeProperties.b(new JsonObject(notesProperty), "notes");
        proposeSchema.b(proposeProperties.a(), "properties");
        JsonObject proposeParameters = proposeSchema.a();
        toolDefinitionArr[2] = new ToolDefinition(proposeParameters, "propose_calendar_event",
                "Propose creating a NEW event in the user's device calendar. The user confirms it in the chat before it is written \u2014 it is NOT saved automatically. Call this when the user asks to schedule/add something (e.g. 'put gym on my calendar tomorrow at 6pm', 'book a dentist reminder Friday 9am'). Give `start` and `end` as ISO local date-times (read the current time from read_calendar if you need to resolve 'tomorrow'). `calendarId` is optional (from list_calendars) \u2014 omit it to use the user's default calendar. Read-only-by-default: only this tool writes, and only after the user confirms.");
        this.toolList = GeofenceTransitions.listOf(toolDefinitionArr);
    }

    @Override
    public final List getTools() {
        return this.toolList;
    }

    /**
     * Switches on name.hashCode() and then confirms with equals, so another name whose hash
     * collides falls through to break. Any name that none of the three cases accepts reaches the
     * IllegalStateException at the end.
     */
    @Override
    public final Object callTool(String name, JsonObject arguments, kotlin.coroutines.Continuation $completion) {
        switch (name.hashCode()) {
            case -646293510:
                if (name.equals("propose_calendar_event")) {
                    // A missing title key, a JSON null or a blank string all fall through to the
                    // 'Missing required field: title' reply at the end of this case. A non-string
                    // primitive is read through getContent, so a title sent as the number 5
                    // becomes the text "5".
                    JsonElement titleElement = (JsonElement) arguments.get("title");
                    if (titleElement != null) {
                        JsonPrimitive titlePrimitive = JsonElements.asPrimitive(titleElement);
                        String title;
                        if (titlePrimitive instanceof JsonNull) {
                            title = null;
                        } else {
                            title = titlePrimitive.getContent();
                        }
                        if (title != null) {
                            if (StringChecks.isBlank(title)) {
                                title = null;
                            }
                            if (title != null) {
                                // Once the title is valid, a missing, null or unparseable start
                                // falls through the closing braces to the 'Invalid or missing
                                // start date-time' reply.
                                JsonElement startElement = (JsonElement) arguments.get("start");
                                if (startElement != null) {
                                    JsonPrimitive startPrimitive = JsonElements.asPrimitive(startElement);
                                    String startIso;
                                    if (startPrimitive instanceof JsonNull) {
                                        startIso = null;
                                    } else {
                                        startIso = startPrimitive.getContent();
                                    }
                                    if (startIso != null) {
                                        Object parsedStart;
                                        try {
                                            // LocalDateTime.parse accepts only the ISO local form:
                                            // a value ending in T18:00 or T18:00:00 parses, while
                                            // a space in place of T or a trailing offset such as Z
                                            // throws. The Throwable is wrapped in a Failure and
                                            // then mapped to null, so a malformed string takes the
                                            // same path as a missing one.
                                            parsedStart = LocalDateTime.parse(startIso);
                                        } catch (Throwable th) {
                                            parsedStart = new Failure(th);
                                        }
                                        LocalDateTime start = (LocalDateTime) (parsedStart instanceof Failure ? null : parsedStart);
                                        if (start != null) {
                                            // End is checked the same way as start. Any failure
                                            // here reaches the 'Invalid or missing end date-time'
                                            // reply, because that block sits inside the start
                                            // branch.
                                            JsonElement endElement = (JsonElement) arguments.get("end");
                                            if (endElement != null) {
                                                JsonPrimitive endPrimitive = JsonElements.asPrimitive(endElement);
                                                String endIso;
                                                if (endPrimitive instanceof JsonNull) {
                                                    endIso = null;
                                                } else {
                                                    endIso = endPrimitive.getContent();
                                                }
                                                if (endIso != null) {
                                                    Object parsedEnd;
                                                    try {
                                                        parsedEnd = LocalDateTime.parse(endIso);
                                                    } catch (Throwable th2) {
                                                        parsedEnd = new Failure(th2);
                                                    }
                                                    LocalDateTime end = (LocalDateTime) (parsedEnd instanceof Failure ? null : parsedEnd);
                                                    if (end != null) {
                                                        ZoneId zone = this.zone;
                                                        // Local times are fixed to the captured zone before
                                                        // they are compared. In a spring-forward gap,
                                                        // java.time moves the time ahead by the gap, so a
                                                        // start of 02:30 where clocks jump from 02:00 to
                                                        // 03:00 becomes 03:30. In an overlap, the earlier
                                                        // offset is used.
                                                        long startMillis = start.atZone(zone).toInstant().toEpochMilli();
                                                        long endMillis = end.atZone(zone).toInstant().toEpochMilli();
                                                        // Equal instants are rejected as well: start 18:00
                                                        // and end 18:00 give the same millis and return 'end
                                                        // must be after start'. The comparison runs on real
                                                        // instants after zone conversion, not on the
                                                        // wall-clock text.
                                                        if (endMillis <= startMillis) {
                                                            LinkedHashMap failure = new LinkedHashMap<>();
                                                            Boolean succeeded = Boolean.FALSE;
                                                            failure.put("success", new JsonLiteral(succeeded, false, null));
                                                            JsonFields.putString("end must be after start", failure, "error");
                                                            return new JsonObject(failure);
                                                        }
                                                        // Only the title goes through StringChecks.trim;
                                                        // location and notes below are kept as given once
                                                        // they pass the blank check.
                                                        String trimmedTitle = StringChecks.trim(title).toString();
                                                        JsonElement calendarElement = (JsonElement) arguments.get("calendarId");
                                                        Long calId;
                                                        // calendarId never produces an error. A missing or
                                                        // null value, an unknown cal_ key or a non-numeric
                                                        // string all leave calId null. For example, "42"
                                                        // becomes 42L through toLongOrNull, while "work"
                                                        // becomes null.
                                                        if (calendarElement != null) {
                                                            JsonPrimitive calendarPrimitive = JsonElements.asPrimitive(calendarElement);
                                                            String rawId;
                                                            if (calendarPrimitive instanceof JsonNull) {
                                                                rawId = null;
                                                            } else {
                                                                rawId = calendarPrimitive.getContent();
                                                            }
                                                            if (rawId != null) {
                                                                // "cal_" ids are opaque keys handed out by list_calendars; anything else is tried as a raw numeric id
                                                                if (NumberParser.startsWith(rawId, "cal_", false)) {
                                                                    // A cal_ key that is not in the registry's map gives
                                                                    // null, so the draft goes to host without a calendar
                                                                    // id.
                                                                    CalendarEntry account = (CalendarEntry) ((ConcurrentHashMap) this.calendarSource.store).get(rawId);
                                                                    calId = account != null ? Long.valueOf(account.id) : null;
                                                                } else {
                                                                    calId = NumberParser.toLongOrNull(rawId);
                                                                }
                                                            } else {
                                                                calId = null;
                                                            }
                                                        } else {
                                                            calId = null;
                                                        }
                                                        JsonElement locationElement = (JsonElement) arguments.get("location");
                                                        String location;
                                                        if (locationElement != null) {
                                                            JsonPrimitive locationPrimitive = JsonElements.asPrimitive(locationElement);
                                                            if (locationPrimitive instanceof JsonNull) {
                                                                location = null;
                                                            } else {
                                                                location = locationPrimitive.getContent();
                                                            }
                                                            if (location == null || StringChecks.isBlank(location)) {
                                                                location = null;
                                                            }
                                                        } else {
                                                            location = null;
                                                        }
                                                        JsonElement notesElement = (JsonElement) arguments.get("notes");
                                                        String notes;
                                                        if (notesElement != null) {
                                                            JsonPrimitive notesPrimitive = JsonElements.asPrimitive(notesElement);
                                                            if (notesPrimitive instanceof JsonNull) {
                                                                notes = null;
                                                            } else {
                                                                notes = notesPrimitive.getContent();
                                                            }
                                                            if (notes == null || StringChecks.isBlank(notes)) {
                                                                notes = null;
                                                            }
                                                        } else {
                                                            notes = null;
                                                        }
                                                        // The draft carries epoch milliseconds, not the
                                                        // local strings, so the zone resolution above is
                                                        // fixed for it. The reply is built right after map
                                                        // returns; success and pending are both true, and no
                                                        // event id is included.
                                                        this.host.map(new CalendarEventProposal(new CalendarDraft(trimmedTitle, startMillis, endMillis, calId, location, notes)));
                                                        Map response = new LinkedHashMap<>();
                                                        Boolean succeeded = Boolean.TRUE;
                                                        response.put("success", new JsonLiteral(succeeded, false, null));
                                                        response.put("pending", new JsonLiteral(succeeded, false, null));
                                                        return new JsonObject(response);
                                                    }
                                                }
                                            }
                                            LinkedHashMap failure = new LinkedHashMap<>();
                                            Boolean succeeded = Boolean.FALSE;
                                            failure.put("success", new JsonLiteral(succeeded, false, null));
                                            JsonFields.putString("Invalid or missing end date-time", failure, "error");
                                            return new JsonObject(failure);
                                        }
                                    }
                                }
                                LinkedHashMap failure = new LinkedHashMap<>();
                                Boolean succeeded = Boolean.FALSE;
                                failure.put("success", new JsonLiteral(succeeded, false, null));
                                JsonFields.putString("Invalid or missing start date-time", failure, "error");
                                return new JsonObject(failure);
                            }
                        }
                    }
                    LinkedHashMap failure = new LinkedHashMap<>();
                    Boolean succeeded = Boolean.FALSE;
                    failure.put("success", new JsonLiteral(succeeded, false, null));
                    JsonFields.putString("Missing required field: title", failure, "error");
                    return new JsonObject(failure);
                }
                break;
            case 294337479:
                if (name.equals("read_calendar")) {
                    // Both read tools return whatever BuildersKt.Q produces for
                    // IoScheduler.instance, an ArgumentSuspendTask and the caller's continuation.
                    // Only read_calendar passes its arguments on, and its task byte is 5, where
                    // list_calendars uses 4.
                    return BuildersKt.Q(IoScheduler.instance, new ArgumentSuspendTask(arguments, this, null, (byte) 5), $completion);
                }
                break;
            case 1736338068:
                if (name.equals("list_calendars")) {
                    return BuildersKt.Q(IoScheduler.instance, new ArgumentSuspendTask(null, this, null, (byte) 4), $completion);
                }
                break;
            default:
                break;
        }
        // Reached for any unrecognised name, including a colliding hash that failed equals. For
        // example, "read_calendars" throws 'Unknown tool: read_calendars'.
        throw new IllegalStateException("Unknown tool: ".concat(name).toString());
    }

    /**
     * Reverses the proposal conversion: epoch millis become a local date-time in the same zone,
     * rendered by LocalDateTime.toString. That form drops zero seconds, so 18:00:00 prints as
     * ...T18:00, which LocalDateTime.parse reads back unchanged.
     */
    public final String formatLocalDateTime(long epochMillis) {
        String str = Instant.ofEpochMilli(epochMillis).atZone(this.zone).toLocalDateTime().toString();
        return str;
    }
}
