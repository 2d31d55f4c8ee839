/*
 * Runs two calendar tool calls as coroutine bodies and returns each answer as a JSON object. Kind
 * 4 lists the readable calendars with their resolved ids and names. Any other kind reads event
 * instances over a clamped day window from the tool set's current time, optionally narrows them by
 * a query, pages them by 50 and formats each event. The tool set supplies the reads, the id
 * resolution, the clock and the date formatting, while create copies receiver, argument and kind
 * into a fresh task that invoke then runs at once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calendar reads of [CalendarToolSet], run on the IO scheduler: kind 4 is list_calendars, kind 5
 * read_calendar. receiver holds the tool's arguments and argument the tool set.
 */
public final class ArgumentSuspendTask extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /** Events in time order, soonest first. */
    private static final Comparator BY_START = (a, b) -> Long.compare(((CalendarEvent) a).startMillis, ((CalendarEvent) b).startMillis);

    /**
     * kind picks the branch in invokeSuspend, argument is always cast to CalendarToolSet, and
     * receiver is read only by the read_calendar branch.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public ArgumentSuspendTask(Object receiver, Object argument, Continuation continuation, byte kind) {
        // The 2 is the arity, matching the two-argument invoke.
        super(2, continuation);
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The passed value is ignored, so each call runs on a new instance holding the same
        // receiver, argument and kind.
        return new ArgumentSuspendTask(this.receiver, this.argument, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, and the new task's body runs straight away with Unit as its
        // input.
        return ((ArgumentSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        PlannerUtils.throwIfFailure(o);
        final String fallbackMessage = "unknown error";
        final Object argument = this.argument;
        switch (this.kind) {
            case 4: {
                // Each calendar gets the opaque "cal_" id that read_calendar, propose_calendar_event and
                // the plan's calendarId resolve back; an unreadable calendar gives an empty list.
                CalendarToolSet calendarToolSet = (CalendarToolSet) argument;
                ArrayList calendars = new ArrayList<>();
                // Kind 4 never reads receiver, so list_calendars takes no arguments.
                for (CalendarInfo info : (List<CalendarInfo>) calendarToolSet.tools.readCalendars()) {
                    JsonObjectBuilder calendar = new JsonObjectBuilder();
                    JsonFields.putString(calendar, "id", calendarToolSet.calendarSource.resolve(info.id, null));
                    JsonFields.putString(calendar, "name", info.displayName);
                    calendars.add(calendar.build());
                }
                Map result = new LinkedHashMap<>();
                result.put("calendars", new JsonArray(calendars));
                return new JsonObject(result);
            }
            default: { // kind 5: read_calendar
                final CalendarToolSet calendarToolSet = (CalendarToolSet) argument;
                final JsonObject arguments = (JsonObject) this.receiver;
                final JsonElement element = (JsonElement) arguments.get("daysAhead");
                int n2;
                final Integer n3;
                // A missing or non-integer daysAhead becomes 7, and coerceIn then keeps it within
                // 1..31, so 45 becomes 31 and 0 becomes 1.
                if (element != null && (n3 = JsonElements.asInt(JsonElements.asPrimitive(element))) != null) {
                    n2 = n3;
                }
                else {
                    n2 = 7;
                }
                final int clamp = RangesKt.coerceIn(n2, 1, 31);
                final long longValue = ((Number) calendarToolSet.store.current()).longValue();
                // The window ends clamp days after now; 86400000L is one day in ms, so 7 days is
                // 604800000 ms later, computed in long arithmetic.
                final long n4 = clamp * 86400000L + longValue;
                List list7;
                try {
                    // A read failure is returned as an error object instead of being thrown, with
                    // "unknown error" used when the exception has no message.
                    list7 = CollectionsKt.sortedWith(calendarToolSet.tools.readInstances(longValue, n4), BY_START);
                }
                catch (Exception ex) {
                    final Map map2 = new LinkedHashMap<>();
                    final String message = ex.getMessage();
                    final JsonPrimitive element2 = JsonElements.ofString("Calendar read failed: ".concat(message != null ? message : fallbackMessage));
                    map2.put("error", element2);
                    return new JsonObject(map2);
                }
                final JsonElement element3 = (JsonElement) arguments.get("query");
                String s;
                // A JSON null, empty or whitespace-only query counts as no query.
                if (element3 != null) {
                    final JsonPrimitive primitive = JsonElements.asPrimitive(element3);
                    String string2;
                    if (primitive instanceof JsonNull) {
                        string2 = null;
                    }
                    else {
                        string2 = primitive.getContent();
                    }
                    if (string2 != null) {
                        s = StringUtils.trim(string2).toString();
                        if (s.length() <= 0) {
                            s = null;
                        }
                    }
                    else {
                        s = null;
                    }
                }
                else {
                    s = null;
                }
                final Comparator orderComparator = BY_START;
                List filterBy;
                if (s != null) {
                    filterBy = SearchUtils.filterBy(list7, s, new FunctionSwitch((byte) 19), orderComparator);
                }
                else {
                    filterBy = null;
                }
                // b is true only when the query matched at least one event; when nothing matched,
                // the unfiltered list is kept, so events are still returned with matched false.
                final boolean b = filterBy != null && !filterBy.isEmpty();
                if (filterBy != null) {
                    if (filterBy.isEmpty()) {
                        filterBy = null;
                    }
                    if (filterBy != null) {
                        list7 = filterBy;
                    }
                }
                final JsonElement element4 = (JsonElement) arguments.get("page");
                int n5;
                final Integer n6;
                // A missing or non-integer page becomes 1.
                if (element4 != null && (n6 = JsonElements.asInt(JsonElements.asPrimitive(element4))) != null) {
                    n5 = n6;
                }
                else {
                    n5 = 1;
                }
                // Pages hold 50 events each.
                final int maxEnts = Math.max(1, (list7.size() + 49) / 50);
                // The page count rounds up and is never below 1, so 120 events gives (120+49)/50 =
                // 3 pages and 0 events gives 1. A page outside that range is clamped, so page 9 of
                // 3 becomes 3.
                final int clamp2 = RangesKt.coerceIn(n5, 1, maxEnts);
                final int startIndex = (clamp2 - 1) * 50;
                // For page 3 of 120 events, startIndex is 100 and the slice is 100..120; with no
                // events, the slice 0..0 is empty.
                final Iterable list11 = list7.subList(startIndex, Math.min(startIndex + 50, list7.size()));
                final JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                // The reply reports the window start and the clamped daysAhead and page, so the
                // caller sees the values actually used rather than the ones it asked for.
                JsonFields.putString(jsonObjectBuilder, "now", calendarToolSet.formatLocalDateTime(longValue));
                jsonObjectBuilder.put(JsonElements.ofNumber(Integer.valueOf(clamp)), "daysAhead");
                final int size = list7.size();
                jsonObjectBuilder.put(JsonElements.ofNumber(Integer.valueOf(size)), "totalCount");
                jsonObjectBuilder.put(JsonElements.ofNumber(Integer.valueOf(clamp2)), "page");
                jsonObjectBuilder.put(JsonElements.ofNumber(Integer.valueOf(maxEnts)), "pageCount");
                // matched appears only when a query was given.
                if (s != null) {
                    JsonFields.putBoolean(jsonObjectBuilder, "matched", b);
                }
                final ArrayList list13 = new ArrayList<>();
                for (final CalendarEvent next5 : (Iterable<CalendarEvent>) list11) {
                    final JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                    JsonFields.putString(jsonObjectBuilder2, "title", next5.title);
                    JsonFields.putString(jsonObjectBuilder2, "start", calendarToolSet.formatLocalDateTime(next5.startMillis));
                    JsonFields.putString(jsonObjectBuilder2, "end", calendarToolSet.formatLocalDateTime(next5.endMillis));
                    JsonFields.putString(jsonObjectBuilder2, "location", next5.location);
                    // The same resolve call as list_calendars is used, so an event's calendarId
                    // matches an id from that list.
                    JsonFields.putString(jsonObjectBuilder2, "calendarId", calendarToolSet.calendarSource.resolve(next5.calendarId, null));
                    // accepted carries the event's selfAttending flag.
                    JsonFields.putBoolean(jsonObjectBuilder2, "accepted", next5.selfAttending);
                    list13.add(jsonObjectBuilder2.build());
                }
                jsonObjectBuilder.put(new JsonArray(list13), "events");
                return jsonObjectBuilder.build();
            }
        }
    }
}
