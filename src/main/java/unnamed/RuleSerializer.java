package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static fields and methods and has no instance state; callers use it through the class
 * name.
 */
public abstract class RuleSerializer {

    // Collects gate links created while legacy conditions are decoded.
    public static final ThreadLocal<List> tickCollector = new ThreadLocal<>();
    // status -> (gateIds key, gateId key)
    public static final Map tickFieldNames = EnumLookup.toMap(
        new Pair(TaskStatus.DONE, new Pair("doneGateIds", "doneGateId")),
        new Pair(TaskStatus.REMOVED, new Pair("removeGateIds", "removeGateId"))
    );
    /**
     * A single DONE entry with the generic "gateIds"/"gateId" keys, shared by Checklist, TaskList
     * and Log content, which have no removal status.
     */
    public static final Map doneTickFieldNames = Collections.singletonMap(TaskStatus.DONE, new Pair("gateIds", "gateId"));

    // ---- Action serialization ----

    public static JsonObject encodeAction(ContentBase action) {
        // A few short branches build a LinkedHashMap directly and wrap it in a JsonObject; the
        // insertion order of the map fixes the key order in the output, with "type" first.
        if (action instanceof AppReference) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("App", m, "type");
            FragmentStateUtil.putJsonString(((AppReference) action).appId, m, "appId");
            return new JsonObject(m);
        }
        if (action instanceof WebsiteLink) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Website");
            WebsiteLink a = (WebsiteLink) action;
            JsonFields.putString(l1, "url", a.url);
            // A blank label is not written; decodeAction reads a missing label as "", so a blank
            // or null label returns as an empty string.
            if (!StringChecks.isBlankOrNull(a.label)) JsonFields.putString(l1, "label", a.label);
            return l1.a();
        }
        if (action instanceof WidgetState) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Widget");
            WidgetState a = (WidgetState) action;
            JsonFields.putString(l1, "providerPackage", a.providerPackage);
            JsonFields.putString(l1, "providerClass", a.providerClass);
            JsonFields.putString(l1, "label", a.label);
            // decodeAction reads appWidgetId, widthDp and heightDp with requireInt and the three
            // strings with requireString, so all six must be present for the widget to decode.
            FragmentStateUtil.putStateString(a.appWidgetId, l1, "appWidgetId");
            FragmentStateUtil.putStateString(a.widthDp, l1, "widthDp");
            l1.b(JsonElements.ofNumber(a.heightDp), "heightDp");
            return l1.a();
        }
        if (action instanceof TextContent) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("Text", m, "type");
            FragmentStateUtil.putJsonString(((TextContent) action).text, m, "text");
            return new JsonObject(m);
        }
        if (action instanceof TaskContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Task");
            TaskContent a = (TaskContent) action;
            JsonFields.putString(l1, "text", a.text);
            // Task uses tickFieldNames, so besides the "ticks" array the first DONE and REMOVED
            // gate ids are also written under their singular keys.
            writeTicks(l1, a.ticks, tickFieldNames);
            return l1.a();
        }
        if (action instanceof ChecklistContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Checklist");
            ChecklistContent a = (ChecklistContent) action;
            JsonFields.putString(l1, "title", a.title);
            ArrayList l2 = new ArrayList();
            // Each item becomes {"text","checked"}; on decode a missing or non-boolean "checked"
            // becomes false.
            for (Wrapper b : (List<Wrapper>) a.items) {
                LinkedHashMap m = new LinkedHashMap();
                FragmentStateUtil.putJsonString(b.text, m, "text");
                m.put("checked", JsonElements.of(b.checked));
                FragmentStateUtil.addLayerMap(m, l2);
            }
            ComposeSlotTable.putList(l2, l1, "items");
            // Checklist, TaskList and Log tick mirrors use only the DONE status with the generic
            // "gateId" key.
            writeTicks(l1, a.ticks, doneTickFieldNames);
            return l1.a();
        }
        if (action instanceof TaskListContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "TaskList");
            TaskListContent a = (TaskListContent) action;
            JsonFields.putString(l1, "title", a.title);
            ArrayList l2 = new ArrayList();
            for (TaskItem b : (List<TaskItem>) a.items) {
                LinkedHashMap m = new LinkedHashMap();
                // The id is written as stored; decodeAction replaces a missing or blank id with a
                // fresh random UUID, so such items get a new id on every read.
                FragmentStateUtil.putJsonString(b.id, m, "id");
                FragmentStateUtil.putJsonString(b.text, m, "text");
                FragmentStateUtil.addLayerMap(m, l2);
            }
            l1.b(new JsonArray(l2), "items");
            ArrayList l3 = new ArrayList();
            for (DoneTask c : (List<DoneTask>) a.done) {
                LinkedHashMap m = new LinkedHashMap();
                FragmentStateUtil.putJsonString(c.text, m, "text");
                // The completion time is a plain number; decodeAction uses 0 when it is missing or
                // does not parse as a long.
                m.put("doneAtMillis", JsonElements.ofNumber(c.doneAtMillis));
                FragmentStateUtil.addLayerMap(m, l3);
            }
            ComposeSlotTable.putList(l3, l1, "done");
            writeTicks(l1, a.ticks, doneTickFieldNames);
            return l1.a();
        }
        if (action instanceof NoteItem) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Note");
            NoteItem a = (NoteItem) action;
            JsonFields.putString(l1, "title", a.title);
            // Title and body are always written, but decodeAction tolerates either being absent
            // and uses "" for it.
            JsonFields.putString(l1, "body", a.body);
            return l1.a();
        }
        if (action instanceof ImageContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Image");
            ImageContent a = (ImageContent) action;
            JsonFields.putString(l1, "uri", a.uri);
            if (!StringChecks.isBlankOrNull(a.caption)) JsonFields.putString(l1, "caption", a.caption);
            // Only positive sizes are written, and a missing size decodes as 0; a width of -5
            // therefore reads back as 0.
            if (a.widthPx > 0) FragmentStateUtil.putStateString(a.widthPx, l1, "widthPx");
            if (a.heightPx > 0) FragmentStateUtil.putStateString(a.heightPx, l1, "heightPx");
            return l1.a();
        }
        if (action instanceof Log) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Log");
            Log a = (Log) action;
            JsonFields.putString(l1, "name", a.name);
            // The enum name is written; on decode an absent or unrecognized kind falls back to
            // LogEntryKind.TEXT.
            JsonFields.putString(l1, "kind", a.kind.name());
            String c = a.unit;
            // A blank unit is turned into null so that it is skipped; decodeAction gives back ""
            // for it, the same as for a blank prompt.
            if (StringChecks.isBlankOrNull(c)) c = null;
            if (c != null) JsonFields.putString(l1, "unit", c);
            String d = a.prompt;
            if (StringChecks.isBlankOrNull(d)) d = null;
            if (d != null) JsonFields.putString(l1, "prompt", d);
            ArrayList l2 = new ArrayList();
            for (LogEntry e : (List<LogEntry>) a.entries) {
                LinkedHashMap m = new LinkedHashMap();
                m.put("atMillis", JsonElements.ofNumber(e.atMillis));
                String f0 = e.text;
                // Entry text is written only when it is not blank; "value" is written only when
                // present, as a double.
                if (StringChecks.isBlankOrNull(f0)) f0 = null;
                if (f0 != null) FragmentStateUtil.putJsonString(f0, m, "text");
                Number f1 = e.value;
                if (f1 != null) m.put("value", JsonElements.ofNumber(f1.doubleValue()));
                FragmentStateUtil.addLayerMap(m, l2);
            }
            ComposeSlotTable.putList(l2, l1, "entries");
            writeTicks(l1, a.ticks, doneTickFieldNames);
            return l1.a();
        }
        if (action instanceof SessionContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Session");
            SessionContent a = (SessionContent) action;
            JsonFields.putString(l1, "name", a.name);
            Number b1 = a.durationMillis;
            // Each of the three timing fields is written as a long only when set; decodeAction
            // leaves the field null when it is missing or does not parse as a long.
            if (b1 != null) l1.b(JsonElements.ofNumber(b1.longValue()), "durationMillis");
            Number c1 = a.startedAtMillis;
            if (c1 != null) l1.b(JsonElements.ofNumber(c1.longValue()), "startedAtMillis");
            Number d1 = a.endedAtMillis;
            if (d1 != null) l1.b(JsonElements.ofNumber(d1.longValue()), "endedAtMillis");
            String e = a.logActionId;
            // A blank logActionId is not written, and decodeAction reads a missing one as "".
            if (!StringChecks.isBlankOrNull(e)) JsonFields.putString(l1, "logActionId", e);
            // The empty field map means only the "ticks" array is written, with no singular mirror
            // keys; collectTicks with the same empty map finds nothing when "ticks" is missing.
            writeTicks(l1, a.ticks, EmptyMapObject.INSTANCE);
            return l1.a();
        }
        if (action instanceof AddContentRequest) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Add");
            AddContentRequest a = (AddContentRequest) action;
            String b = a.label;
            // A blank label is not written; the target enum name is always written, and on decode
            // an unknown or missing target falls back to ReminderType.CARD.
            if (StringChecks.isBlankOrNull(b)) b = null;
            if (b != null) JsonFields.putString(l1, "label", b);
            JsonFields.putString(l1, "target", a.target.name());
            String c = a.targetActionId;
            if (!StringChecks.isBlankOrNull(c)) JsonFields.putString(l1, "targetActionId", c);
            return l1.a();
        }
        if (action instanceof NavigationTimeContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ShowNavigationTime");
            NavigationTimeContent a = (NavigationTimeContent) action;
            // The destination is always written and decodeAction always reads it; the origin is
            // written only when set, and a JSON null origin is treated as absent on decode.
            l1.b(encodeLocation(a.destination), "destination");
            JsonFields.putString(l1, "travelMode", a.travelMode.name());
            DestinationInfo c = a.origin;
            if (c != null) l1.b(encodeLocation(c), "origin");
            return l1.a();
        }
        if (action instanceof ResultState) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ShowWeather");
            ResultState a = (ResultState) action;
            DestinationInfo b1 = a.location;
            // Location and span are optional, while window and detail are always written as names.
            // On decode the window goes through parseWindow and the detail is matched by a scan
            // that falls back to Bounds.AUTO.
            if (b1 != null) l1.b(encodeLocation(b1), "location");
            JsonFields.putString(l1, "window", a.window.name());
            ForecastSpan c1 = a.span;
            if (c1 != null) l1.b(encodeTimeSpan(c1), "span");
            JsonFields.putString(l1, "detail", a.detail.name());
            return l1.a();
        }
        if (action instanceof WebsitePreviewContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "WebsitePreview");
            WebsitePreviewContent a = (WebsitePreviewContent) action;
            JsonFields.putString(l1, "url", a.url);
            String t = a.title;
            // Title and selector are checked only for null, so an empty string is still written
            // and read back unchanged; decodeAction uses 220 when heightDp is missing or not an
            // int.
            if (t != null) JsonFields.putString(l1, "title", t);
            String s = a.scrollToSelector;
            if (s != null) JsonFields.putString(l1, "scrollToSelector", s);
            l1.b(JsonElements.ofNumber(a.heightDp), "heightDp");
            return l1.a();
        }
        if (action instanceof KeyReference) {
            // The tag "SM2" is also used by the LeafNode condition; the two cannot be confused
            // because actions resolve through ActionKind and conditions through ConditionType.
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "SM2");
            KeyReference a = (KeyReference) action;
            List variants = a.variants;
            JsonFields.putString(l1, "recall", a.recall);
            JsonFields.putString(l1, "answer", a.answer);
            JsonFields.putString(l1, "conditionId", a.conditionId);
            // An empty variants list is not written; decodeAction turns a missing list into an
            // empty one, so empty and absent read back the same.
            if (!variants.isEmpty()) {
                ArrayList l2 = new ArrayList();
                for (String v : (List<String>) variants) {
                    l2.add(JsonElements.ofString(v));
                }
                ComposeSlotTable.putList(l2, l1, "variants");
            }
            return l1.a();
        }
        if (action instanceof MarkdownDocument) {
            // The tag "OcrDocument" matches ActionKind.OcrDocument, which actionKindOf returns for
            // the same class.
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "OcrDocument");
            MarkdownDocument a = (MarkdownDocument) action;
            List l4 = a.figures;
            List l3 = a.sourceImages;
            JsonFields.putString(l1, "title", a.title);
            JsonFields.putString(l1, "markdown", a.markdown);
            Number c = a.pageCount;
            // pageCount is written as an int only when set, and decodes as null when missing.
            if (c != null) l1.b(JsonElements.ofNumber(c.intValue()), "pageCount");
            if (!l3.isEmpty()) {
                ArrayList l2 = new ArrayList();
                for (String u : (List<String>) l3) {
                    l2.add(JsonElements.ofString(u));
                }
                ComposeSlotTable.putList(l2, l1, "sourceImages");
            }
            // Each figure becomes {"id","dataUri"}; decodeAction drops any figure that lacks
            // either field and keeps the rest in order.
            if (!l4.isEmpty()) {
                ArrayList l2 = new ArrayList();
                for (NamedImage f : (List<NamedImage>) l4) {
                    LinkedHashMap m = new LinkedHashMap();
                    FragmentStateUtil.putJsonString(f.id, m, "id");
                    FragmentStateUtil.putJsonString(f.dataUri, m, "dataUri");
                    FragmentStateUtil.addLayerMap(m, l2);
                }
                ComposeSlotTable.putList(l2, l1, "figures");
            }
            return l1.a();
        }
        if (action instanceof AgentResultContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "AgentResult");
            AgentResultContent a = (AgentResultContent) action;
            // query is required on decode and title is optional; the Agentic and ContactEvent
            // branches below have the same shape, with conditionId in place of query.
            JsonFields.putString(l1, "query", a.query);
            String t = a.title;
            if (t != null) JsonFields.putString(l1, "title", t);
            return l1.a();
        }
        if (action instanceof AgenticContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Agentic");
            AgenticContent a = (AgenticContent) action;
            JsonFields.putString(l1, "conditionId", a.conditionId);
            String t = a.title;
            if (t != null) JsonFields.putString(l1, "title", t);
            return l1.a();
        }
        if (action instanceof ContactEventContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ContactEvent");
            ContactEventContent a = (ContactEventContent) action;
            JsonFields.putString(l1, "conditionId", a.conditionId);
            String t = a.title;
            if (t != null) JsonFields.putString(l1, "title", t);
            return l1.a();
        }
        if (action instanceof ShowCalendarContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ShowCalendar");
            ShowCalendarContent a = (ShowCalendarContent) action;
            // The window name is required on decode and goes through an unguarded
            // CalendarWindow.valueOf. calendarId is optional, and maxEvents is always written but
            // decodes to 5 when missing or not an int.
            JsonFields.putString(l1, "window", a.window.name());
            Number b = a.calendarId;
            if (b != null) l1.b(JsonElements.ofNumber(b.longValue()), "calendarId");
            l1.b(JsonElements.ofNumber(a.maxEvents), "maxEvents");
            return l1.a();
        }
        if (action instanceof ContactContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Contact");
            ContactContent a = (ContactContent) action;
            JsonFields.putString(l1, "displayName", a.displayName);
            String p = a.phoneNumber;
            // Each contact field apart from displayName is written only when not null, so an empty
            // string survives the round trip.
            if (p != null) JsonFields.putString(l1, "phoneNumber", p);
            String e = a.email;
            if (e != null) JsonFields.putString(l1, "email", e);
            String u = a.contactUri;
            if (u != null) JsonFields.putString(l1, "contactUri", u);
            String id = a.contactId;
            if (id != null) JsonFields.putString(l1, "contactId", id);
            return l1.a();
        }
        if (action instanceof Snapshot) {
            // Written as "SavedSpot". decodeAction also accepts a "ParkedCar" object and builds a
            // Snapshot from it, taking the saved time from its parkedAtMillis field.
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "SavedSpot");
            Snapshot a = (Snapshot) action;
            String l = a.label;
            if (StringChecks.isBlankOrNull(l)) l = null;
            if (l != null) JsonFields.putString(l1, "label", l);
            // autoSave is always written; on decode a missing or unknown name gives
            // AutoSaveMode.OFF, while an unknown travel mode gives null.
            JsonFields.putString(l1, "autoSave", a.autoSave.name());
            TravelMode m = a.travelMode;
            if (m != null) JsonFields.putString(l1, "travelMode", m.name());
            Number l2 = a.latitude;
            if (l2 != null) l1.b(JsonElements.ofNumber(l2.doubleValue()), "latitude");
            Number m1 = a.longitude;
            if (m1 != null) l1.b(JsonElements.ofNumber(m1.doubleValue()), "longitude");
            Number m2 = a.savedAtMillis;
            if (m2 != null) l1.b(JsonElements.ofNumber(m2.longValue()), "savedAtMillis");
            String addr = a.address;
            if (addr != null) JsonFields.putString(l1, "address", addr);
            String n = a.note;
            // A blank note is not written and decodes as "".
            if (!StringChecks.isBlankOrNull(n)) JsonFields.putString(l1, "note", n);
            return l1.a();
        }
        if (action instanceof CountdownContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Countdown");
            CountdownContent a = (CountdownContent) action;
            JsonFields.putString(l1, "label", a.label);
            // targetMillis is always written and decodeAction reads it with requireLong, which
            // throws IllegalStateException when it is missing; a missing or unknown unit decodes
            // as CountdownUnit.AUTO.
            l1.b(JsonElements.ofNumber(a.targetMillis), "targetMillis");
            JsonFields.putString(l1, "unit", a.unit.name());
            return l1.a();
        }
        if (action instanceof SunTimesContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "SunTimes");
            SunTimesContent a = (SunTimesContent) action;
            Number l2 = a.latitude;
            // Coordinates and label are optional and decode to null when missing; a non-numeric
            // coordinate also decodes to null.
            if (l2 != null) l1.b(JsonElements.ofNumber(l2.doubleValue()), "latitude");
            Number m = a.longitude;
            if (m != null) l1.b(JsonElements.ofNumber(m.doubleValue()), "longitude");
            String n = a.label;
            if (n != null) JsonFields.putString(l1, "label", n);
            return l1.a();
        }
        if (action instanceof NowPlayingContent) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("NowPlaying", m, "type");
            String p = ((NowPlayingContent) action).title;
            if (p != null) FragmentStateUtil.putJsonString(p, m, "title");
            return new JsonObject(m);
        }
        if (action instanceof UsageDashboardContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "UsageDashboard");
            UsageDashboardContent a = (UsageDashboardContent) action;
            // view and window are always written. On decode they, and category when present, go
            // through unguarded valueOf calls, so an unknown name throws IllegalArgumentException
            // and is not replaced by a default. maxApps decodes to 5 when missing or not an int.
            JsonFields.putString(l1, "view", a.view.name());
            JsonFields.putString(l1, "window", a.window.name());
            Number b = a.windowHours;
            if (b != null) l1.b(JsonElements.ofNumber(b.intValue()), "windowHours");
            Category c = a.category;
            if (c != null) JsonFields.putString(l1, "category", c.name());
            String p = a.packageName;
            if (p != null) JsonFields.putString(l1, "packageName", p);
            l1.b(JsonElements.ofNumber(a.maxApps), "maxApps");
            return l1.a();
        }
        if (action instanceof ModeContent) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Mode");
            ModeContent a = (ModeContent) action;
            JsonFields.putString(l1, "title", a.title);
            Iterable contents = a.contents;
            // CollectionUtils2.sizeOrDefault only sets the initial capacity of the list; the
            // contents come from the loop.
            ArrayList l2 = new ArrayList(CollectionUtils2.sizeOrDefault(contents, 10));
            for (ContentBase r : (Iterable<ContentBase>) contents) {
                // Each nested content goes through encodeAction, so a Mode can hold further Modes;
                // nesting depth is bounded only by the data.
                l2.add(encodeAction(r));
            }
            l1.b(new JsonArray(l2), "contents");
            return l1.a();
        }
        // Reached only when no branch above matched the runtime class of action.
        Preconditions.throwMissingBranch();
        return null;
    }

    /**
     * Reverses encodeAction: resolves "type", then reads that variant's fields. Required fields go
     * through requireString, requireInt or requireLong. Optional ones go through optionalString or
     * direct lookups that turn a missing or unparseable value into null or a fixed default. Enum
     * fields inside a variant are guarded in some cases, falling back to a default constant, and
     * unguarded in others, where an unknown name throws.
     */
    public static ContentBase decodeAction(JsonObject ja) {
        // "ParkedCar" is checked before ActionKind.valueOf and mapped to a Snapshot with autoSave
        // DRIVE_ENDS and no travel mode. The "type" string is therefore read twice for every other
        // object.
        if (Intrinsics.areEqual(requireString(ja, "type"), "ParkedCar")) {
            String l = optionalString(ja, "label");
            if (l == null) l = "";
            JsonElement l2v = ja.get("latitude");
            Double l2 = (l2v != null) ? NumberParser.toDoubleOrNull(JsonElements.asPrimitive(l2v).getContent()) : null;
            JsonElement ln = ja.get("longitude");
            Double m = (ln != null) ? NumberParser.toDoubleOrNull(JsonElements.asPrimitive(ln).getContent()) : null;
            JsonElement ep = ja.get("parkedAtMillis");
            Long n = null;
            if (ep != null) {
                JsonPrimitive epPrim = JsonElements.asPrimitive(ep);
                try {
                    // A NumberFormatException from JsonElements.parseLong is swallowed and leaves
                    // the time null.
                    n = JsonElements.parseLong(epPrim);
                } catch (NumberFormatException ignored) {
                }
            }
            return new Snapshot(l, AutoSaveMode.DRIVE_ENDS, null, l2, m, n, 196);
        }
        // ActionKind.valueOf throws IllegalArgumentException for a "type" that names no constant,
        // so an unknown content type fails the whole decode.
        switch (ActionKind.valueOf(requireString(ja, "type"))) {
            case SM2: {
                String recall = requireString(ja, "recall");
                String answer = requireString(ja, "answer");
                String conditionId = requireString(ja, "conditionId");
                JsonElement variantsRv = ja.get("variants");
                List variants;
                if (variantsRv != null) {
                    JsonArray arr2 = JsonElements.asArray(variantsRv);
                    ArrayList variantsList = new ArrayList();
                    variants = variantsList;
                    for (JsonElement r : (List<JsonElement>) arr2) {
                        JsonPrimitive prim = JsonElements.asPrimitive(r);
                        // JSON null entries are skipped, so ["a", null, "b"] gives the variants
                        // ["a", "b"].
                        String e = (prim instanceof JsonNull) ? null : prim.getContent();
                        if (e != null) variantsList.add(e);
                    }
                } else {
                    // Kotlin's EmptyList is a shared immutable object, so an absent list must
                    // never be added to later.
                    variants = EmptyList.INSTANCE;
                }
                return new KeyReference(recall, answer, conditionId, variants);
            }
            case App:
                return new AppReference(requireString(ja, "appId"));
            case Website: {
                String l1m = requireString(ja, "url");
                String l1 = optionalString(ja, "label");
                // url is required; a missing label becomes "" to match the encoder, which skips
                // blank labels.
                if (l1 == null) l1 = "";
                return new WebsiteLink(l1m, l1);
            }
            case Widget:
                return new WidgetState(
                    requireInt(ja, "appWidgetId"),
                    requireString(ja, "providerPackage"),
                    requireString(ja, "providerClass"),
                    requireString(ja, "label"),
                    requireInt(ja, "widthDp"),
                    requireInt(ja, "heightDp")
                );
            case Text:
                return new TextContent(requireString(ja, "text"));
            case Task: {
                String l1 = requireString(ja, "text");
                // Tick entries are read with the Task field map, so both DONE and REMOVED singular
                // keys are looked up when no "ticks" array exists.
                ArrayList l2 = collectTicks(ja, tickFieldNames);
                return new TaskContent(l1, l2);
            }
            case Checklist: {
                String l1n = optionalString(ja, "title");
                if (l1n == null) l1n = "";
                JsonElement l1rv = ja.get("items");
                Iterable l2 = (l1rv != null) ? JsonElements.asArray(l1rv) : null;
                // A missing "items" array gives an empty checklist instead of an error; each
                // element present must be an object with a "text" field.
                if (l2 == null) l2 = EmptyList.INSTANCE;
                ArrayList l3 = new ArrayList(CollectionUtils2.sizeOrDefault(l2, 10));
                for (JsonElement r : (Iterable<JsonElement>) l2) {
                    JsonObject o = JsonElements.asObject(r);
                    String q = requireString(o, "text");
                    JsonElement z = o.get("checked");
                    // The boolean is taken from the primitive's content with
                    // JsonStrings.toBooleanOrNull, so a missing or unparseable "checked" becomes
                    // false.
                    boolean bz = (z != null && (JsonStrings.toBooleanOrNull(JsonElements.asPrimitive(z).getContent()) != null)) ?
                        JsonStrings.toBooleanOrNull(JsonElements.asPrimitive(z).getContent()) : false;
                    l3.add(new Wrapper(q, bz));
                }
                ArrayList l4 = collectTicks(ja, doneTickFieldNames);
                return new ChecklistContent(l1n, l3, l4);
            }
            case TaskList: {
                String l1n = optionalString(ja, "title");
                if (l1n == null) l1n = "";
                JsonElement itemsRv = ja.get("items");
                Iterable l2 = (itemsRv != null) ? JsonElements.asArray(itemsRv) : null;
                if (l2 == null) l2 = EmptyList.INSTANCE;
                ArrayList l3 = new ArrayList(CollectionUtils2.sizeOrDefault(l2, 10));
                for (JsonElement r : (Iterable<JsonElement>) l2) {
                    JsonObject o = JsonElements.asObject(r);
                    String id = optionalString(o, "id");
                    if (id != null) {
                        // A present but blank id is treated like a missing one, so both get a new
                        // random UUID.
                        if (StringChecks.isBlankOrNull(id)) id = null;
                        if (id == null) id = FragmentStateUtil.randomUuid();
                    } else {
                        id = FragmentStateUtil.randomUuid();
                    }
                    l3.add(new TaskItem(id, requireString(o, "text")));
                }
                JsonElement dRv = ja.get("done");
                Iterable l4 = (dRv != null) ? JsonElements.asArray(dRv) : null;
                if (l4 == null) l4 = EmptyList.INSTANCE;
                ArrayList l5 = new ArrayList(CollectionUtils2.sizeOrDefault(l4, 10));
                for (JsonElement r : (Iterable<JsonElement>) l4) {
                    JsonObject o = JsonElements.asObject(r);
                    String text = requireString(o, "text");
                    JsonElement dlRv = o.get("doneAtMillis");
                    long dm;
                    if (dlRv != null) {
                        JsonPrimitive dlPrim = JsonElements.asPrimitive(dlRv);
                        Long dl = null;
                        try {
                            dl = JsonElements.parseLong(dlPrim);
                        } catch (NumberFormatException ignored) {
                        }
                        // The completion time is 0 when the field is missing or its content does
                        // not parse as a long.
                        dm = (dl != null) ? dl : 0L;
                    } else {
                        dm = 0L;
                    }
                    l5.add(new DoneTask(text, dm));
                }
                ArrayList l6 = collectTicks(ja, doneTickFieldNames);
                return new TaskListContent(l1n, l3, l5, l6);
            }
            case Note: {
                String l1t = optionalString(ja, "title");
                // Both fields are optional and become "" when missing.
                if (l1t == null) l1t = "";
                String l1b = optionalString(ja, "body");
                if (l1b == null) l1b = "";
                return new NoteItem(l1t, l1b);
            }
            case Image: {
                String l1u = requireString(ja, "uri");
                String l1c = optionalString(ja, "caption");
                if (l1c == null) l1c = "";
                JsonElement wRv = ja.get("widthPx");
                // Width and height default to 0 when missing or not an int, matching the encoder,
                // which writes only positive sizes.
                int w = (wRv != null && (JsonElements.asInt(JsonElements.asPrimitive(wRv)) != null)) ?
                    JsonElements.asInt(JsonElements.asPrimitive(wRv)) : 0;
                JsonElement hRv = ja.get("heightPx");
                int h = (hRv != null && (JsonElements.asInt(JsonElements.asPrimitive(hRv)) != null)) ?
                    JsonElements.asInt(JsonElements.asPrimitive(hRv)) : 0;
                return new ImageContent(w, h, l1u, l1c);
            }
            case Log: {
                String l1n = requireString(ja, "name");
                String rk = optionalString(ja, "kind");
                LogEntryKind l2;
                if (rk != null) {
                    // Wraps valueOf the way Kotlin runCatching would: any Throwable, such as the
                    // IllegalArgumentException for an unknown name, becomes a Result.Failure,
                    // which is then mapped to null and replaced by a default. With "kind" set to
                    // "foo" the outcome is a Failure, l2 becomes null and then TEXT.
                    Object kindOutcome;
                    try {
                        kindOutcome = LogEntryKind.valueOf(rk);
                    } catch (Throwable t) {
                        kindOutcome = new Failure(t);
                    }
                    l2 = (LogEntryKind) (kindOutcome instanceof Failure ? null : kindOutcome);
                    if (l2 == null) l2 = LogEntryKind.TEXT;
                } else {
                    l2 = LogEntryKind.TEXT;
                }
                String l3 = optionalString(ja, "unit");
                // Missing unit and prompt become "", mirroring the encoder, which skips blank
                // values.
                if (l3 == null) l3 = "";
                String l4 = optionalString(ja, "prompt");
                if (l4 == null) l4 = "";
                JsonElement eRv = ja.get("entries");
                Iterable l5 = (eRv != null) ? JsonElements.asArray(eRv) : null;
                if (l5 == null) l5 = EmptyList.INSTANCE;
                ArrayList l6 = new ArrayList(CollectionUtils2.sizeOrDefault(l5, 10));
                for (JsonElement r : (Iterable<JsonElement>) l5) {
                    JsonObject o = JsonElements.asObject(r);
                    JsonElement aRv = o.get("atMillis");
                    long am2;
                    if (aRv != null) {
                        JsonPrimitive aPrim = JsonElements.asPrimitive(aRv);
                        Long am = null;
                        try {
                            am = JsonElements.parseLong(aPrim);
                        } catch (NumberFormatException ignored) {
                        }
                        // A missing or unparseable atMillis becomes 0; the entry text defaults to
                        // "" and the value stays null when it is missing or non-numeric.
                        am2 = (am != null) ? am : 0L;
                    } else {
                        am2 = 0L;
                    }
                    String et = optionalString(o, "text");
                    if (et == null) et = "";
                    JsonElement vRv = o.get("value");
                    Double ev = (vRv != null) ? NumberParser.toDoubleOrNull(JsonElements.asPrimitive(vRv).getContent()) : null;
                    l6.add(new LogEntry(am2, et, ev));
                }
                // Log ticks use the DONE-only generic key map, the same as Checklist and TaskList.
                ArrayList l7 = collectTicks(ja, doneTickFieldNames);
                return new Log(l1n, l2, l3, l4, l6, l7);
            }
            case Session: {
                String l1n = requireString(ja, "name");
                JsonElement dRv = ja.get("durationMillis");
                Long dl = null;
                if (dRv != null) {
                    JsonPrimitive dPrim = JsonElements.asPrimitive(dRv);
                    try {
                        // Each of the three timing fields stays null when missing or when its
                        // content does not parse as a long.
                        dl = JsonElements.parseLong(dPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                JsonElement sRv = ja.get("startedAtMillis");
                Long sl = null;
                if (sRv != null) {
                    JsonPrimitive sPrim = JsonElements.asPrimitive(sRv);
                    try {
                        sl = JsonElements.parseLong(sPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                JsonElement edRv = ja.get("endedAtMillis");
                Long dm = null;
                if (edRv != null) {
                    JsonPrimitive edPrim = JsonElements.asPrimitive(edRv);
                    try {
                        dm = JsonElements.parseLong(edPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                String l = optionalString(ja, "logActionId");
                if (l == null) l = "";
                // With the empty map, ticks come only from a "ticks" array; without one the result
                // is an empty list.
                ArrayList l2 = collectTicks(ja, EmptyMapObject.INSTANCE);
                return new SessionContent(l1n, dl, sl, dm, l, l2);
            }
            case Add: {
                String l1 = optionalString(ja, "label");
                if (l1 == null) l1 = "";
                String rv = optionalString(ja, "target");
                ReminderType ar;
                if (rv != null) {
                    Object targetOutcome;
                    try {
                        targetOutcome = ReminderType.valueOf(rv);
                    } catch (Throwable t) {
                        targetOutcome = new Failure(t);
                    }
                    ar = (ReminderType) (targetOutcome instanceof Failure ? null : targetOutcome);
                    // A missing or unknown target falls back to ReminderType.CARD; label and
                    // targetActionId default to "".
                    if (ar == null) ar = ReminderType.CARD;
                } else {
                    ar = ReminderType.CARD;
                }
                String rv2 = optionalString(ja, "targetActionId");
                if (rv2 == null) rv2 = "";
                return new AddContentRequest(l1, ar, rv2);
            }
            case ShowNavigationTime: {
                // The destination must be present as an object; there is no default location.
                DestinationInfo l1 = decodeLocation(
                    JsonElements.asObject(ja.get("destination")));
                TravelMode rv = TravelMode.valueOf(requireString(ja, "travelMode"));
                DestinationInfo l2 = null;
                JsonElement orvR = ja.get("origin");
                if (orvR != null) {
                    // A JSON null origin is treated like a missing one, so the origin stays null.
                    JsonElement os2 = (orvR instanceof JsonNull) ? null : orvR;
                    if (os2 != null) {
                        l2 = decodeLocation(JsonElements.asObject(os2));
                    }
                }
                return new NavigationTimeContent(l1, rv, l2);
            }
            case ShowWeather: {
                DestinationInfo l1 = null;
                // The location is decoded only when JsonFields.nestedObject returns an object;
                // otherwise it stays null.
                JsonObject locRv = JsonFields.nestedObject(ja, "location");
                if (locRv != null) {
                    l1 = decodeLocation(locRv);
                }
                Phase rv = parseWindow(optionalString(ja, "window"));
                ForecastSpan l2 = null;
                JsonObject spRv2 = JsonFields.nestedObject(ja, "span");
                if (spRv2 != null) {
                    l2 = decodeTimeSpan(spRv2);
                }
                String rv2 = optionalString(ja, "detail");
                Bounds rv3;
                if (rv2 != null) {
                    // Scans the Bounds constants by exact name instead of calling valueOf, so no
                    // exception is possible. A name that matches nothing, such as a lowercase
                    // spelling, gives AUTO, as does a missing detail.
                    Bounds[] values = Bounds.values();
                    Bounds found = null;
                    for (int idxScan = 0; idxScan < values.length; idxScan++) {
                        Bounds cand = values[idxScan];
                        if (Intrinsics.areEqual(cand.name(), rv2)) {
                            found = cand;
                            break;
                        }
                    }
                    rv3 = found;
                    if (rv3 == null) {
                        rv3 = Bounds.AUTO;
                    }
                } else {
                    rv3 = Bounds.AUTO;
                }
                return new ResultState(l1, rv, l2, rv3);
            }
            case WebsitePreview: {
                String url = requireString(ja, "url");
                String title = optionalString(ja, "title");
                String scroll = optionalString(ja, "scrollToSelector");
                JsonElement heightRv = ja.get("heightDp");
                // heightDp falls back to 220 both when absent and when asInt finds no int; title
                // and selector stay null when missing.
                int heightVal = (heightRv != null) ?
                    (JsonElements.asInt(JsonElements.asPrimitive(heightRv)) != null) ?
                        JsonElements.asInt(JsonElements.asPrimitive(heightRv)) : 220 :
                    220;
                return new WebsitePreviewContent(heightVal, url, title, scroll);
            }
            case AgentResult: {
                String l1q = requireString(ja, "query");
                String l1t = optionalString(ja, "title");
                return new AgentResultContent(l1q, l1t);
            }
            case Agentic: {
                String l1ci = requireString(ja, "conditionId");
                String l1t = optionalString(ja, "title");
                return new AgenticContent(l1ci, l1t);
            }
            case ShowCalendar: {
                // window is required and resolved with an unguarded valueOf; an unknown name
                // throws.
                CalendarWindow ww = CalendarWindow.valueOf(requireString(ja, "window"));
                JsonElement calRv = ja.get("calendarId");
                Long cid;
                if (calRv != null) {
                    JsonPrimitive calPrim = JsonElements.asPrimitive(calRv);
                    try {
                        // A calendarId that does not parse as a long leaves it null, the same as a
                        // missing one.
                        cid = JsonElements.parseLong(calPrim);
                    } catch (NumberFormatException e) {
                        cid = null;
                    }
                } else {
                    cid = null;
                }
                JsonElement maxRv = ja.get("maxEvents");
                // maxEvents falls back to 5 when missing or not an int.
                int max = (maxRv != null) ?
                    (JsonElements.asInt(JsonElements.asPrimitive(maxRv)) != null) ?
                        JsonElements.asInt(JsonElements.asPrimitive(maxRv)) : 5 :
                    5;
                return new ShowCalendarContent(ww, cid, max);
            }
            case Contact: {
                String l1n = requireString(ja, "displayName");
                String l1p = optionalString(ja, "phoneNumber");
                String l1e = optionalString(ja, "email");
                String l1u = optionalString(ja, "contactUri");
                String l1id = optionalString(ja, "contactId");
                return new ContactContent(l1n, l1p, l1e, l1u, l1id);
            }
            case SunTimes: {
                JsonElement latRv = ja.get("latitude");
                // Either coordinate may be null on its own; a non-numeric value also gives null.
                Double lat = (latRv != null) ?
                    NumberParser.toDoubleOrNull(JsonElements.asPrimitive(latRv).getContent()) : null;
                JsonElement lngRv = ja.get("longitude");
                Double lng = (lngRv != null) ?
                    NumberParser.toDoubleOrNull(JsonElements.asPrimitive(lngRv).getContent()) : null;
                String l = optionalString(ja, "label");
                return new SunTimesContent(lat, lng, l);
            }
            case NowPlaying: {
                String l1 = optionalString(ja, "title");
                return new NowPlayingContent(l1);
            }
            case UsageDashboard: {
                UsageView vk = UsageView.valueOf(requireString(ja, "view"));
                UsageRange uw = UsageRange.valueOf(requireString(ja, "window"));
                JsonElement whRv = ja.get("windowHours");
                // windowHours stays null when missing. A category that is present but unknown
                // throws from Category.valueOf.
                Integer wh = (whRv != null) ? JsonElements.asInt(JsonElements.asPrimitive(whRv)) : null;
                String catRaw = optionalString(ja, "category");
                Category usageCategory = (catRaw != null) ? Category.valueOf(catRaw) : null;
                String pn = optionalString(ja, "packageName");
                JsonElement mRv = ja.get("maxApps");
                // maxApps falls back to 5 when missing or not an int.
                int ma = (mRv != null) ?
                    (JsonElements.asInt(JsonElements.asPrimitive(mRv)) != null) ?
                        JsonElements.asInt(JsonElements.asPrimitive(mRv)) : 5 :
                    5;
                return new UsageDashboardContent(vk, uw, wh, usageCategory, pn, ma);
            }
            case Mode: {
                String l1t = requireString(ja, "title");
                JsonElement cRv = ja.get("contents");
                List l3;
                if (cRv != null) {
                    JsonArray l2 = JsonElements.asArray(cRv);
                    // Each element is decoded recursively through decodeAction and must be an
                    // object; a missing "contents" gives an empty mode.
                    ArrayList decoded = new ArrayList(CollectionUtils2.sizeOrDefault(l2, 10));
                    l3 = decoded;
                    for (JsonElement r : (List<JsonElement>) l2) {
                        decoded.add(decodeAction(JsonElements.asObject(r)));
                    }
                } else {
                    l3 = EmptyList.INSTANCE;
                }
                return new ModeContent(l1t, l3);
            }
            case OcrDocument: {
                String title = requireString(ja, "title");
                String md = optionalString(ja, "markdown");
                // title is required while markdown defaults to ""; pageCount stays null when
                // missing.
                if (md == null) md = "";
                JsonElement pageRv = ja.get("pageCount");
                Integer pageCount = (pageRv != null) ? JsonElements.asInt(JsonElements.asPrimitive(pageRv)) : null;
                JsonElement sourceRv = ja.get("sourceImages");
                List sources;
                if (sourceRv != null) {
                    JsonArray sourceArr = JsonElements.asArray(sourceRv);
                    ArrayList sourceList = new ArrayList();
                    for (JsonElement r : (List<JsonElement>) sourceArr) {
                        JsonPrimitive prim = JsonElements.asPrimitive(r);
                        String e = (prim instanceof JsonNull) ? null : prim.getContent();
                        // JSON null entries in sourceImages are dropped.
                        if (e != null) sourceList.add(e);
                    }
                    sources = sourceList;
                } else {
                    sources = EmptyList.INSTANCE;
                }
                JsonElement figureRv = ja.get("figures");
                List figures;
                if (figureRv != null) {
                    JsonArray figureArr = JsonElements.asArray(figureRv);
                    ArrayList figureList = new ArrayList();
                    for (JsonElement r : (List<JsonElement>) figureArr) {
                        JsonObject o = JsonElements.asObject(r);
                        String id = optionalString(o, "id");
                        String dataUri;
                        // A figure is kept only when both id and dataUri are present and not JSON
                        // null; the assignment inside the condition runs only after id passes.
                        NamedImage element = (id != null && (dataUri = optionalString(o, "dataUri")) != null) ? new NamedImage(id, dataUri) : null;
                        if (element != null) figureList.add(element);
                    }
                    figures = figureList;
                } else {
                    figures = EmptyList.INSTANCE;
                }
                return new MarkdownDocument(title, md, pageCount, sources, figures);
            }
            case ContactEvent: {
                String l1ci = requireString(ja, "conditionId");
                String l1t = optionalString(ja, "title");
                return new ContactEventContent(l1ci, l1t);
            }
            case Countdown: {
                String l1 = requireString(ja, "label");
                // targetMillis must be a JSON primitive, or requireLong throws
                // IllegalStateException naming the key.
                long m1 = requireLong(ja, "targetMillis");
                String rv = optionalString(ja, "unit");
                CountdownUnit tum;
                if (rv != null) {
                    Object unitOutcome;
                    try {
                        unitOutcome = CountdownUnit.valueOf(rv);
                    } catch (Throwable t) {
                        unitOutcome = new Failure(t);
                    }
                    tum = (CountdownUnit) (unitOutcome instanceof Failure ? null : unitOutcome);
                    // A missing or unknown unit falls back to CountdownUnit.AUTO.
                    if (tum == null) tum = CountdownUnit.AUTO;
                } else {
                    tum = CountdownUnit.AUTO;
                }
                return new CountdownContent(l1, m1, tum);
            }
            case SavedSpot: {
                String l1 = optionalString(ja, "label");
                if (l1 == null) l1 = "";
                String rv = optionalString(ja, "autoSave");
                AutoSaveMode autoSave;
                if (rv != null) {
                    Object autoSaveOutcome;
                    try {
                        autoSaveOutcome = AutoSaveMode.valueOf(rv);
                    } catch (Throwable t) {
                        autoSaveOutcome = new Failure(t);
                    }
                    autoSave = (AutoSaveMode) (autoSaveOutcome instanceof Failure ? null : autoSaveOutcome);
                    // An unknown or missing autoSave falls back to OFF.
                    if (autoSave == null) autoSave = AutoSaveMode.OFF;
                } else {
                    autoSave = AutoSaveMode.OFF;
                }
                String tmRv = optionalString(ja, "travelMode");
                TravelMode tm;
                if (tmRv != null) {
                    Object modeOutcome;
                    try {
                        modeOutcome = TravelMode.valueOf(tmRv);
                    } catch (Throwable t) {
                        modeOutcome = new Failure(t);
                    }
                    // Unlike the other enum fields, an unknown travel mode gives null and not a
                    // default constant.
                    tm = (TravelMode) (modeOutcome instanceof Failure ? null : modeOutcome);
                } else {
                    tm = null;
                }
                JsonElement latRv = ja.get("latitude");
                Double lat = (latRv != null) ?
                    NumberParser.toDoubleOrNull(JsonElements.asPrimitive(latRv).getContent()) : null;
                JsonElement lngRv = ja.get("longitude");
                Double lng = (lngRv != null) ?
                    NumberParser.toDoubleOrNull(JsonElements.asPrimitive(lngRv).getContent()) : null;
                JsonElement savedRv = ja.get("savedAtMillis");
                Long saved = null;
                if (savedRv != null) {
                    JsonPrimitive savedPrim = JsonElements.asPrimitive(savedRv);
                    try {
                        saved = JsonElements.parseLong(savedPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                String addr = optionalString(ja, "address");
                String note = optionalString(ja, "note");
                if (note == null) note = "";
                // Missing coordinates, time and address stay null; label and note default to "".
                return new Snapshot(l1, autoSave, tm, lat, lng, saved, addr, note);
            }
        }
        // Reached only if an ActionKind constant has no case in the switch above.
        Preconditions.throwMissingBranch();
        return null;
    }

    // Reads a DismissPolicy back from its encoded JSON form.
    public static DismissPolicy decodeDismissPolicy(JsonObject ja) {
        // The "kind" string goes through an unguarded DismissKind.valueOf, so an unknown kind
        // throws IllegalArgumentException.
        switch (DismissKind.valueOf(requireString(ja, "kind"))) {
            case Button:
                return ButtonDismiss.INSTANCE;
            case Timed: {
                // A Timed policy requires a primitive durationMillis; requireLong throws
                // IllegalStateException otherwise.
                long durationMillis = requireLong(ja, "durationMillis");
                return new TimedDuration(durationMillis);
            }
            case Swipe:
                return SwipeDismiss.INSTANCE;
            case TapAnywhere:
                return TapAnywhereDismiss.INSTANCE;
            case None:
                return NoneDismiss.INSTANCE;
            case AnyOf: {
                // The options are read through EnumLookup.getValue and decoded one by one with
                // this method, so AnyOf entries may themselves be AnyOf policies.
                JsonArray optArr = JsonElements.asArray((JsonElement) EnumLookup.getValue("options", ja));
                ArrayList options = new ArrayList(CollectionUtils2.sizeOrDefault(optArr, 10));
                for (JsonElement o : (List<JsonElement>) optArr) {
                    options.add(decodeDismissPolicy(JsonElements.asObject(o)));
                }
                return new AnyOfDismiss(options);
            }
        }
        // Reached only if a DismissKind constant has no case in the switch above.
        Preconditions.throwMissingBranch();
        return null;
    }

    // ---- Time ----

    public static JsonObject encodeTimeSpan(ForecastSpan span) {
        // Each of the four fields is optional and written only when set; times and the date are
        // written with toString and read back by ReminderTimeParser and ReminderDateParser in
        // decodeTimeSpan.
        JsonObjectBuilder l1 = new JsonObjectBuilder();
        Number h = span.hours;
        if (h != null) l1.b(JsonElements.ofNumber(h.intValue()), "hours");
        ReminderTime s = span.startTime;
        if (s != null) JsonFields.putString(l1, "startTime", s.toString());
        ReminderTime e1 = span.endTime;
        if (e1 != null) JsonFields.putString(l1, "endTime", e1.toString());
        ReminderDate d = span.date;
        if (d != null) JsonFields.putString(l1, "date", d.toString());
        return l1.a();
    }

    /**
     * Reverses encodeTimeSpan, leaving each missing field null. Only the date parse is wrapped in
     * a Failure guard. Whatever ReminderTimeParser.parse throws for a malformed startTime or
     * endTime reaches the caller.
     */
    public static ForecastSpan decodeTimeSpan(JsonObject ja) {
        JsonElement hVal = ja.get("hours");
        // hours stays null when missing or when asInt finds no int.
        Integer h = hVal != null ? JsonElements.asInt(JsonElements.asPrimitive(hVal)) : null;

        String sRaw = optionalString(ja, "startTime");
        ReminderTime s = sRaw != null ? ReminderTimeParser.parse(ReminderTime.Companion, sRaw) : null;

        String eRaw = optionalString(ja, "endTime");
        ReminderTime e = eRaw != null ? ReminderTimeParser.parse(ReminderTime.Companion, eRaw) : null;

        String dRaw = optionalString(ja, "date");
        ReminderDate d = null;
        if (dRaw != null) {
            Object dObj;
            // Any Throwable from the date parser becomes a Failure, and the date then stays null
            // instead of failing the span.
            try {
                dObj = ReminderDateParser.parse(ReminderDate.Companion, dRaw);
            } catch (Throwable t) {
                dObj = new Failure(t);
            }
            d = dObj instanceof Failure ? null : (ReminderDate) dObj;
        }

        return new ForecastSpan(h, s, e, d);
    }

    /**
     * Scans the Phase constants for an exact name match instead of calling valueOf, so nothing is
     * thrown. A null, unknown or differently cased name returns Phase.NOW; for example a null name
     * matches no constant and gives NOW.
     */
    public static Phase parseWindow(String name) {
        Phase found = null;
        Phase[] values = Phase.values();
        for (int idxScan = 0; idxScan < values.length; idxScan++) {
            Phase cand = values[idxScan];
            if (Intrinsics.areEqual(cand.name(), name)) {
                found = cand;
                break;
            }
        }
        Phase phase = found;
        return phase == null ? Phase.NOW : phase;
    }

    // ---- Encode ----

    public static JsonObject encodePlan(Plan plan) {
        // Writes the plan header, then one object per Line holding id, name, optional condition
        // and an "actions" array. Each step in that array is tagged with the SpanKind name that
        // decodePlan resolves. Step contents go through encodeAction and conditions through
        // encodeCondition.
        JsonObjectBuilder l1 = new JsonObjectBuilder();
        JsonFields.putString(l1, "id", plan.id);
        JsonFields.putString(l1, "name", plan.name);
        // createdAtMillis is always written; decodePlan uses 0 when it is missing or does not
        // parse as a long.
        l1.b(JsonElements.ofNumber(plan.createdAtMillis), "createdAtMillis");
        JsonFields.putBoolean(l1, "aiGenerated", plan.aiGenerated);
        ArrayList l2 = new ArrayList();
        for (Line rule : (List<Line>) plan.steps) {
            JsonObjectBuilder l3 = new JsonObjectBuilder();
            JsonFields.putString(l3, "id", rule.id);
            JsonFields.putString(l3, "name", rule.name);
            StyleNode c = rule.condition;
            // A Line with no condition has no "condition" key, and decodePlan reads that back as a
            // null condition.
            if (c != null)
                l3.b(encodeCondition(c), "condition");
            ArrayList l4 = new ArrayList();
            for (Span step : (List<Span>) rule.actions) {
                JsonObject j0;
                if (step instanceof HomeScreenNotificationAction) {
                    // The tag "HomeScreenWidget" is SpanKind.HomeScreenWidget; content is always
                    // written and the priority name decodes to MEDIUM when missing or unknown.
                    JsonObjectBuilder l5a = FragmentStateUtil.newStringBundle("type", "HomeScreenWidget");
                    HomeScreenNotificationAction a = (HomeScreenNotificationAction) step;
                    JsonFields.putString(l5a, "id", a.id);
                    JsonFields.putString(l5a, "priority", a.priority.name());
                    l5a.b(encodeAction(a.content), "content");
                    j0 = l5a.a();
                } else if (step instanceof NotificationAction) {
                    JsonObjectBuilder l5a = FragmentStateUtil.newStringBundle("type", "Notification");
                    NotificationAction a = (NotificationAction) step;
                    JsonFields.putString(l5a, "id", a.id);
                    JsonFields.putString(l5a, "title", a.title);
                    JsonFields.putString(l5a, "body", a.body);
                    ContentBase c2 = a.content;
                    // A Notification step's content is optional and written only when set; id,
                    // title and body are always written.
                    if (c2 != null) l5a.b(encodeAction(c2), "content");
                    j0 = l5a.a();
                } else if (step instanceof OverlayAction) {
                    JsonObjectBuilder l5b = FragmentStateUtil.newStringBundle("type", "Overlay");
                    OverlayAction a = (OverlayAction) step;
                    JsonFields.putString(l5b, "id", a.id);
                    l5b.b(encodeAction(a.content), "content");
                    l5b.b(encodeDismissPolicy(a.dismiss), "dismiss");
                    // fullscreen is written only when true, because decodePlan reads a missing
                    // flag as false.
                    if (a.fullscreen) JsonFields.putBoolean(l5b, "fullscreen", Boolean.TRUE);
                    j0 = l5b.a();
                } else if (step instanceof SetAlarmAction) {
                    JsonObjectBuilder l5c = FragmentStateUtil.newStringBundle("type", "SetAlarm");
                    SetAlarmAction a = (SetAlarmAction) step;
                    Set<DayOfWeek> days = a.days;
                    JsonFields.putString(l5c, "id", a.id);
                    JsonFields.putString(l5c, "kind", a.kind.name());
                    Number hour = a.hour;
                    if (hour != null) l5c.b(JsonElements.ofNumber(hour.intValue()), "hour");
                    Number min = a.minute;
                    if (min != null) l5c.b(JsonElements.ofNumber(min.intValue()), "minute");
                    Number dur = a.durationSeconds;
                    if (dur != null) l5c.b(JsonElements.ofNumber(dur.intValue()), "durationSeconds");
                    String msg = a.message;
                    if (msg != null) JsonFields.putString(l5c, "message", msg);
                    // An empty day set is not written; decodePlan reads a missing "days" array as
                    // an empty set and silently drops day names DayOfWeek does not know.
                    if (!days.isEmpty()) {
                        ArrayList arr = new ArrayList();
                        for (DayOfWeek d : days) {
                            arr.add(JsonElements.ofString(d.name()));
                        }
                        ComposeSlotTable.putList(arr, l5c, "days");
                    }
                    j0 = l5c.a();
                } else if (step instanceof DeviceAction) {
                    JsonObjectBuilder l5d = FragmentStateUtil.newStringBundle("type", "Device");
                    DeviceAction a = (DeviceAction) step;
                    JsonFields.putString(l5d, "id", a.id);
                    JsonFields.putString(l5d, "kind", a.kind.name());
                    String data = a.data;
                    // Every Device field besides id and kind is optional and written only when not
                    // null.
                    if (data != null) JsonFields.putString(l5d, "data", data);
                    Number lat = a.latitude;
                    if (lat != null) l5d.b(JsonElements.ofNumber(lat.doubleValue()), "latitude");
                    Number lon = a.longitude;
                    if (lon != null) l5d.b(JsonElements.ofNumber(lon.doubleValue()), "longitude");
                    String call = a.phoneNumber;
                    if (call != null) JsonFields.putString(l5d, "phoneNumber", call);
                    String lab = a.label;
                    if (lab != null) JsonFields.putString(l5d, "label", lab);
                    String app = a.app;
                    if (app != null) JsonFields.putString(l5d, "app", app);
                    j0 = l5d.a();
                } else {
                    // AlertAction is the last class accepted; any other step class reaches
                    // Preconditions.throwMissingBranch, and encodePlan returns null.
                    if (!(step instanceof AlertAction)) {
                        Preconditions.throwMissingBranch();
                        return null;
                    }
                    JsonObjectBuilder l5e = FragmentStateUtil.newStringBundle("type", "Alert");
                    AlertAction a = (AlertAction) step;
                    JsonFields.putString(l5e, "id", a.id);
                    JsonFields.putString(l5e, "title", a.title);
                    JsonFields.putString(l5e, "body", a.body);
                    JsonFields.putString(l5e, "sound", a.sound.name());
                    JsonFields.putString(l5e, "haptics", a.haptics.name());
                    FragmentStateUtil.putStateString(a.durationSeconds, l5e, "durationSeconds");
                    // takeover is written only when true; decodePlan reads a missing flag as
                    // false.
                    if (a.takeover) JsonFields.putBoolean(l5e, "takeover", Boolean.TRUE);
                    Escalation escalation = a.escalation;
                    // Escalation is a nested object whose two ints are both required on decode.
                    if (escalation != null) {
                        Map m = new LinkedHashMap();
                        m.put("everySeconds", JsonElements.ofNumber(escalation.everySeconds));
                        m.put("rounds", JsonElements.ofNumber(escalation.rounds));
                        l5e.b(new JsonObject(m), "escalation");
                    }
                    j0 = l5e.a();
                }
                // Steps are appended in list order, and decodePlan rebuilds them in the same
                // order.
                l4.add(j0);
            }
            l3.b(new JsonArray(l4), "actions");
            l2.add(l3.a());
        }
        l1.b(new JsonArray(l2), "steps");
        return l1.a();
    }

    /**
     * Walks an instanceof chain over the condition classes, writing a "type" string that
     * decodeCondition resolves through ConditionType, plus an "id" and the fields of that variant.
     * Composite conditions (And, Or, Not, SustainedFor, Latched, Gate, PlaceUnused) recurse into
     * their children. Optional fields are skipped when null, and the gate label also when blank.
     * An unknown class reaches Preconditions.throwMissingBranch.
     */
    public static JsonObject encodeCondition(StyleNode rule) {
        if (rule instanceof GroupNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "DailyWindow");
            GroupNode a = (GroupNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // startTime is always written and required on decode; endTime is optional and decodes
            // as null when missing.
            JsonFields.putString(l1, "startTime", a.startTime.toString());
            ReminderTime e1 = a.endTime;
            if (e1 != null) JsonFields.putString(l1, "endTime", e1.toString());
            return l1.a();
        }
        if (rule instanceof BadgeNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "DayOfWeek");
            BadgeNode a = (BadgeNode) rule;
            JsonFields.putString(l1, "id", a.id);
            ArrayList arr = new ArrayList();
            // Days are written by enum name; decodeCondition drops names EnumLike does not know
            // and collapses duplicates into a set.
            for (EnumLike d : (Set<EnumLike>) a.days) {
                arr.add(JsonElements.ofString(d.name()));
            }
            ComposeSlotTable.putList(arr, l1, "days");
            ReminderTime s = a.startTime;
            if (s != null) JsonFields.putString(l1, "startTime", s.toString());
            ReminderTime e1 = a.endTime;
            if (e1 != null) JsonFields.putString(l1, "endTime", e1.toString());
            return l1.a();
        }
        if (rule instanceof DateRuleCondition) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "DateRule");
            DateRuleCondition a = (DateRuleCondition) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "kind", a.kind.name());
            // Each numeric field and the weekday are written only when set, and decode as null
            // when missing. An unknown weekday name also decodes as null, with no default.
            Number day = a.day;
            if (day != null) l1.b(JsonElements.ofNumber(day.intValue()), "day");
            Number every = a.every;
            if (every != null) l1.b(JsonElements.ofNumber(every.intValue()), "every");
            Number anchor = a.anchorEpochDay;
            if (anchor != null) l1.b(JsonElements.ofNumber(anchor.longValue()), "anchorEpochDay");
            Number nth = a.nth;
            if (nth != null) l1.b(JsonElements.ofNumber(nth.intValue()), "nth");
            EnumLike wd = a.weekday;
            if (wd != null) JsonFields.putString(l1, "weekday", wd.name());
            ReminderTime s = a.startTime;
            if (s != null) JsonFields.putString(l1, "startTime", s.toString());
            ReminderTime e1 = a.endTime;
            if (e1 != null) JsonFields.putString(l1, "endTime", e1.toString());
            return l1.a();
        }
        if (rule instanceof RowNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "AtDateTime");
            RowNode a = (RowNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // startDateTime is required on decode; endDateTime is optional.
            JsonFields.putString(l1, "startDateTime", a.startDateTime.toString());
            ReminderDateTime e1 = a.endDateTime;
            if (e1 != null) JsonFields.putString(l1, "endDateTime", e1.toString());
            return l1.a();
        }
        if (rule instanceof OptionNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Place");
            OptionNode a = (OptionNode) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "name", a.name);
            String addr = a.address;
            if (addr != null) JsonFields.putString(l1, "address", addr);
            // Latitude, longitude and radius are always written, and decodeCondition reads them
            // with requireDouble, which fails when any is missing or non-numeric.
            l1.b(JsonElements.ofNumber(a.latitude), "latitude");
            l1.b(JsonElements.ofNumber(a.longitude), "longitude");
            l1.b(JsonElements.ofNumber(a.radiusMeters), "radiusMeters");
            return l1.a();
        }
        if (rule instanceof PlaceQuery) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "NearCategory");
            PlaceQuery a = (PlaceQuery) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "category", a.category.name());
            l1.b(JsonElements.ofNumber(a.radiusMeters), "radiusMeters");
            // searchRadiusMeters is always written; decodeCondition falls back to 3000.0 only when
            // it is missing or non-numeric.
            l1.b(JsonElements.ofNumber(a.searchRadiusMeters), "searchRadiusMeters");
            return l1.a();
        }
        if (rule instanceof LinkNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "AppInForeground");
            LinkNode a = (LinkNode) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "appId", a.appId);
            return l1.a();
        }
        if (rule instanceof NotificationCondition) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "NotificationArriving");
            NotificationCondition a = (NotificationCondition) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "packageName", a.packageName);
            JsonFields.putString(l1, "appLabel", a.appLabel);
            String text = a.textContains;
            // textField and textMatch are written only together with textContains; without it they
            // decode to NotificationTextField.Any and TextMatchMode.Contains.
            if (text != null) {
                JsonFields.putString(l1, "textContains", text);
                JsonFields.putString(l1, "textField", a.textField.name());
                JsonFields.putString(l1, "textMatch", a.textMatch.name());
            }
            String ch = a.channelId;
            if (ch != null) JsonFields.putString(l1, "channelId", ch);
            String cn = a.channelName;
            if (cn != null) JsonFields.putString(l1, "channelName", cn);
            return l1.a();
        }
        if (rule instanceof AllOfNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "And");
            AllOfNode a = (AllOfNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // Children are encoded recursively in list order; an empty list still writes an empty
            // "children" array, which decodeCondition requires.
            ArrayList children = new ArrayList(CollectionUtils2.sizeOrDefault(a.children, 10));
            for (StyleNode r : (Iterable<StyleNode>) a.children) {
                children.add(encodeCondition(r));
            }
            l1.b(new JsonArray(children), "children");
            return l1.a();
        }
        if (rule instanceof AnyOfNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Or");
            AnyOfNode a = (AnyOfNode) rule;
            JsonFields.putString(l1, "id", a.id);
            ArrayList children = new ArrayList(CollectionUtils2.sizeOrDefault(a.children, 10));
            for (StyleNode r : (Iterable<StyleNode>) a.children) {
                children.add(encodeCondition(r));
            }
            l1.b(new JsonArray(children), "children");
            return l1.a();
        }
        if (rule instanceof NotNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Not");
            NotNode a = (NotNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // The single child is required and encoded recursively, the same for SustainedFor and
            // Latched below.
            l1.b(encodeCondition(a.child), "child");
            return l1.a();
        }
        if (rule instanceof ContainsNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "SustainedFor");
            ContainsNode a = (ContainsNode) rule;
            JsonFields.putString(l1, "id", a.id);
            l1.b(JsonElements.ofNumber(a.durationMillis), "durationMillis");
            l1.b(encodeCondition(a.child), "child");
            return l1.a();
        }
        if (rule instanceof MatchNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Latched");
            MatchNode a = (MatchNode) rule;
            JsonFields.putString(l1, "id", a.id);
            l1.b(JsonElements.ofNumber(a.durationMillis), "durationMillis");
            // The trigger name is always written; decodeCondition falls back to Trigger.RISING
            // when it is missing or unknown.
            JsonFields.putString(l1, "trigger", a.trigger.name());
            l1.b(encodeCondition(a.child), "child");
            return l1.a();
        }
        if (rule instanceof WrapperNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Gate");
            WrapperNode a = (WrapperNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // Every Gate field besides id is optional. A blank label is skipped and decodes as "",
            // and a missing child, satisfiedAtMillis or backAfterMillis decodes as null.
            Number sat = a.satisfiedAtMillis;
            if (sat != null) l1.b(JsonElements.ofNumber(sat.longValue()), "satisfiedAtMillis");
            String label = a.label;
            if (!StringChecks.isBlankOrNull(label)) JsonFields.putString(l1, "label", label);
            StyleNode child = a.child;
            if (child != null) l1.b(encodeCondition(child), "child");
            Number back = a.backAfterMillis;
            if (back != null) l1.b(JsonElements.ofNumber(back.longValue()), "backAfterMillis");
            return l1.a();
        }
        if (rule instanceof ResolvedNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Weather");
            ResolvedNode a = (ResolvedNode) rule;
            JsonFields.putString(l1, "id", a.id);
            DestinationInfo loc = a.location;
            if (loc != null) l1.b(encodeLocation(loc), "location");
            JsonFields.putString(l1, "window", a.window.name());
            // The categories array is always written, even when empty. On decode each entry goes
            // through an unguarded WeatherCategory.valueOf, so one unknown name fails the whole
            // condition.
            ArrayList cs = new ArrayList();
            for (WeatherCategory c : (Set<WeatherCategory>) a.categories) {
                cs.add(JsonElements.ofString(c.name()));
            }
            ComposeSlotTable.putList(cs, l1, "categories");
            ForecastSpan span = a.span;
            if (span != null) l1.b(encodeTimeSpan(span), "span");
            TemperatureCondition temp = a.temperature;
            // Temperature and precipitation are nested objects, written only when set; when
            // present, their fields are required on decode.
            if (temp != null) {
                Map m = new LinkedHashMap();
                m.put("comparison", JsonElements.ofString(temp.comparison.name()));
                m.put("thresholdC", JsonElements.ofNumber(temp.thresholdC));
                l1.b(new JsonObject(m), "temperature");
            }
            PrecipitationCondition precip = a.precipitation;
            if (precip != null) {
                Map m = new LinkedHashMap();
                m.put("minProbabilityPercent", JsonElements.ofNumber(precip.minProbabilityPercent));
                l1.b(new JsonObject(m), "precipitation");
            }
            return l1.a();
        }
        if (rule instanceof ScreenOpenCondition) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ScreenOpen");
            ScreenOpenCondition a = (ScreenOpenCondition) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putBoolean(l1, "isOpen", a.isOpen);
            return l1.a();
        }
        if (rule instanceof LeafNode) {
            // The tag "SM2" is shared with the KeyReference content but resolved through
            // ConditionType here. The ReviewState fields are written flat beside the due time.
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "SM2");
            LeafNode a = (LeafNode) rule;
            ReviewState state = a.state;
            JsonFields.putString(l1, "id", a.id);
            FragmentStateUtil.putStateString(state.repetition, l1, "repetition");
            l1.b(JsonElements.ofNumber(state.easeFactor), "easeFactor");
            FragmentStateUtil.putStateString(state.intervalDays, l1, "intervalDays");
            FragmentStateUtil.putStateString(state.lapses, l1, "lapses");
            FragmentStateUtil.putStateString(state.reviews, l1, "reviews");
            l1.b(JsonElements.ofNumber(a.dueAtMillis), "dueAtMillis");
            return l1.a();
        }
        if (rule instanceof CheckTarget) {
            // The tag "Agentic" is shared with AgenticContent. lastResult is nested, and its
            // sourceUrl and nextCheckIntervalMillis are written only when set.
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Agentic");
            CheckTarget a = (CheckTarget) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "query", a.query);
            AgentVerdict rslt = a.lastResult;
            if (rslt != null) {
                JsonObjectBuilder l2a = new JsonObjectBuilder();
                JsonFields.putBoolean(l2a, "satisfied", rslt.satisfied);
                JsonFields.putString(l2a, "summary", rslt.summary);
                String src = rslt.sourceUrl;
                if (src != null) JsonFields.putString(l2a, "sourceUrl", src);
                l2a.b(JsonElements.ofNumber(rslt.checkedAtMillis), "checkedAtMillis");
                Number next = rslt.nextCheckIntervalMillis;
                if (next != null) l2a.b(JsonElements.ofNumber(next.longValue()), "nextCheckIntervalMillis");
                l1.b(l2a.a(), "lastResult");
            }
            return l1.a();
        }
        if (rule instanceof ContactEventCondition) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ContactEvent");
            ContactEventCondition a = (ContactEventCondition) rule;
            JsonFields.putString(l1, "id", a.id);
            String uri = a.contactUri;
            if (uri != null) JsonFields.putString(l1, "contactUri", uri);
            String name = a.displayName;
            if (name != null) JsonFields.putString(l1, "displayName", name);
            // eventType, leadDays and onTheDay are always written; on decode they default to
            // BIRTHDAY, 0 and true when missing.
            JsonFields.putString(l1, "eventType", a.eventType.name());
            FragmentStateUtil.putStateString(a.leadDays, l1, "leadDays");
            JsonFields.putBoolean(l1, "onTheDay", a.onTheDay);
            return l1.a();
        }
        if (rule instanceof CalendarCondition) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Calendar");
            CalendarCondition a = (CalendarCondition) rule;
            JsonFields.putString(l1, "id", a.id);
            Number cid = a.calendarId;
            if (cid != null) l1.b(JsonElements.ofNumber(cid.longValue()), "calendarId");
            String kw = a.titleKeyword;
            if (kw != null) JsonFields.putString(l1, "titleKeyword", kw);
            // The three booleans are always written; on decode requireLocation and onlyAccepted
            // default to false but duringEvent defaults to true when missing.
            JsonFields.putBoolean(l1, "requireLocation", a.requireLocation);
            JsonFields.putBoolean(l1, "onlyAccepted", a.onlyAccepted);
            FragmentStateUtil.putStateString(a.leadMinutes, l1, "leadMinutes");
            JsonFields.putBoolean(l1, "duringEvent", a.duringEvent);
            return l1.a();
        }
        if (rule instanceof Arguments) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Sun");
            Arguments a = (Arguments) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "event", a.event.name());
            l1.b(JsonElements.ofNumber(a.latitude), "latitude");
            l1.b(JsonElements.ofNumber(a.longitude), "longitude");
            // On decode offsetMinutes defaults to 0 and activeMinutes to 60 when missing or not an
            // int; latitude and longitude are required.
            FragmentStateUtil.putStateString(a.offsetMinutes, l1, "offsetMinutes");
            l1.b(JsonElements.ofNumber(a.activeMinutes), "activeMinutes");
            return l1.a();
        }
        if (rule instanceof InputNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "NextAlarm");
            InputNode a = (InputNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // leadMinutes is always written; decodeCondition uses 30 when it is missing or not an
            // int.
            l1.b(JsonElements.ofNumber(a.leadMinutes), "leadMinutes");
            return l1.a();
        }
        if (rule instanceof DeviceStateCondition) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "DeviceState");
            DeviceStateCondition a = (DeviceStateCondition) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "signal", a.signal.name());
            Number pct = a.thresholdPercent;
            // thresholdPercent and match are optional and decode as null when missing.
            if (pct != null) l1.b(JsonElements.ofNumber(pct.intValue()), "thresholdPercent");
            String match = a.match;
            if (match != null) JsonFields.putString(l1, "match", match);
            return l1.a();
        }
        if (rule instanceof TextNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "ActivityRecognition");
            TextNode a = (TextNode) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "activity", a.activity.name());
            return l1.a();
        }
        if (rule instanceof DividerNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "AppUsage");
            DividerNode a = (DividerNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // target, metric, window, comparison and threshold are required on decode with
            // unguarded valueOf calls; packageName, category and windowHours are optional.
            JsonFields.putString(l1, "target", a.target.name());
            String pkg = a.packageName;
            if (pkg != null) JsonFields.putString(l1, "packageName", pkg);
            Category cat = a.category;
            if (cat != null) JsonFields.putString(l1, "category", cat.name());
            JsonFields.putString(l1, "metric", a.metric.name());
            JsonFields.putString(l1, "window", a.window.name());
            Number wh = a.windowHours;
            if (wh != null) l1.b(JsonElements.ofNumber(wh.intValue()), "windowHours");
            JsonFields.putString(l1, "comparison", a.comparison.name());
            l1.b(JsonElements.ofNumber(a.threshold), "threshold");
            return l1.a();
        }
        if (rule instanceof ButtonNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "AppUnused");
            ButtonNode a = (ButtonNode) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "target", a.target.name());
            String pkg = a.packageName;
            if (pkg != null) JsonFields.putString(l1, "packageName", pkg);
            Category cat = a.category;
            if (cat != null) JsonFields.putString(l1, "category", cat.name());
            // unusedForHours is required on decode; packageName and category are optional.
            l1.b(JsonElements.ofNumber(a.unusedForHours), "unusedForHours");
            return l1.a();
        }
        if (rule instanceof GateStateData) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "GateState");
            GateStateData a = (GateStateData) rule;
            JsonFields.putString(l1, "id", a.id);
            JsonFields.putString(l1, "gateId", a.gateId);
            // The test name is resolved with an unguarded GateTest.valueOf on decode, so an
            // unknown test throws.
            JsonFields.putString(l1, "test", a.test.name());
            return l1.a();
        }
        if (rule instanceof HeaderNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "Unlock");
            HeaderNode a = (HeaderNode) rule;
            JsonFields.putString(l1, "id", a.id);
            Number nth = a.nthOfDay;
            // nthOfDay is optional and holdMinutes required on decode.
            if (nth != null) l1.b(JsonElements.ofNumber(nth.intValue()), "nthOfDay");
            l1.b(JsonElements.ofNumber(a.holdMinutes), "holdMinutes");
            return l1.a();
        }
        if (rule instanceof FooterNode) {
            JsonObjectBuilder l1 = FragmentStateUtil.newStringBundle("type", "PlaceUnused");
            FooterNode a = (FooterNode) rule;
            JsonFields.putString(l1, "id", a.id);
            // The place is written as a full nested condition; decodeCondition casts the decoded
            // result to OptionNode, so it must be a "Place" object.
            l1.b(encodeCondition(a.place), "place");
            l1.b(JsonElements.ofNumber(a.unusedForDays), "unusedForDays");
            return l1.a();
        }
        // Reached only when no branch matched the runtime class of rule.
        Preconditions.throwMissingBranch();
        return null;
    }

    // ---- Decode ----

    public static Plan decodePlan(JsonObject ja) {
        // Reverses encodePlan: the id, name and the "steps" and "actions" arrays are required.
        // Each step is resolved by its SpanKind and its content is decoded through decodeAction.
        // Decoded conditions may add gate links to tickCollector, which are applied only when this
        // runs inside runCollectingGateLinks.
        String planId = requireString(ja, "id");
        String planName = requireString(ja, "name");
        JsonArray stepsArr = JsonElements.asArray(ja.get("steps"));
        ArrayList steps = new ArrayList(CollectionUtils2.sizeOrDefault(stepsArr, 10));
        for (JsonElement r : (List<JsonElement>) stepsArr) {
            JsonObject o = JsonElements.asObject(r);
            String ri = requireString(o, "id");
            String rn = requireString(o, "name");
            JsonElement cdRv = o.get("condition");
            // A missing condition gives a Line with a null condition; a present one is decoded
            // recursively through decodeCondition.
            StyleNode cd = (cdRv != null) ?
                decodeCondition(JsonElements.asObject(cdRv)) : null;
            JsonArray ac = JsonElements.asArray(o.get("actions"));
            ArrayList ac2 = new ArrayList(CollectionUtils2.sizeOrDefault(ac, 10));
            for (JsonElement a : (List<JsonElement>) ac) {
                JsonObject sEntry = JsonElements.asObject(a);
                Span step;
                // SpanKind.valueOf is unguarded, so an unknown step type throws
                // IllegalArgumentException and fails the whole plan.
                switch (SpanKind.valueOf(requireString(sEntry, "type"))) {
                    case HomeScreenWidget: {
                        // content is required for HomeScreenWidget steps and decoded before the id
                        // is read.
                        ContentBase content = decodeAction(JsonElements.asObject(sEntry.get("content")));
                        String widgetId = requireString(sEntry, "id");
                        String priorityRaw = optionalString(sEntry, "priority");
                        PriorityLevel prio;
                        if (priorityRaw != null) {
                            Object parseRes;
                            try {
                                parseRes = PriorityLevel.valueOf(priorityRaw);
                            } catch (Throwable t2) {
                                parseRes = new Failure(t2);
                            }
                            if (parseRes instanceof Failure) {
                                parseRes = null;
                            }
                            prio = (PriorityLevel) parseRes;
                            // A missing or unknown priority falls back to PriorityLevel.MEDIUM.
                            if (prio == null) prio = PriorityLevel.MEDIUM;
                        } else {
                            prio = PriorityLevel.MEDIUM;
                        }
                        step = new HomeScreenNotificationAction(widgetId, prio, content);
                        break;
                    }
                    case Notification: {
                        // id, title and body are read straight from their primitives; a JSON null
                        // field would come back as the primitive's content instead of null.
                        String notificationId = JsonElements.asPrimitive(sEntry.get("id")).getContent();
                        String title = JsonElements.asPrimitive(sEntry.get("title")).getContent();
                        String body = JsonElements.asPrimitive(sEntry.get("body")).getContent();
                        JsonElement ctRv = sEntry.get("content");
                        ContentBase content = ctRv != null ? decodeAction(JsonElements.asObject(ctRv)) : null;
                        step = new NotificationAction(notificationId, title, body, content);
                        break;
                    }
                    case Overlay: {
                        String overlayId = JsonElements.asPrimitive(sEntry.get("id")).getContent();
                        ContentBase cont = decodeAction(JsonElements.asObject(sEntry.get("content")));
                        JsonElement dRv = sEntry.get("dismiss");
                        // A missing dismiss policy defaults to ButtonDismiss.INSTANCE, the same
                        // object that encodeDismissPolicy writes as "Button".
                        DismissPolicy diss = (dRv != null) ?
                            decodeDismissPolicy(JsonElements.asObject(dRv)) : ButtonDismiss.INSTANCE;
                        JsonElement sRv = sEntry.get("fullscreen");
                        Boolean parsedFullscreen;
                        boolean spec;
                        // fullscreen is true only when present and parsed as true; anything else
                        // gives false.
                        if (sRv != null && (parsedFullscreen = JsonStrings.toBooleanOrNull(JsonElements.asPrimitive(sRv).getContent())) != null) {
                            spec = parsedFullscreen;
                        } else {
                            spec = false;
                        }
                        step = new OverlayAction(overlayId, cont, diss, spec);
                        break;
                    }
                    case SetAlarm: {
                        String alarmId = requireString(sEntry, "id");
                        AlarmKind alarmKind = AlarmKind.valueOf(requireString(sEntry, "kind"));
                        JsonElement hRv = sEntry.get("hour");
                        // hour, minute and durationSeconds each stay null when missing or not an
                        // int; kind is required and unknown names throw.
                        Integer hour = (hRv != null) ?
                            JsonElements.asInt(JsonElements.asPrimitive(hRv)) : null;
                        JsonElement mRv = sEntry.get("minute");
                        Integer min = (mRv != null) ?
                            JsonElements.asInt(JsonElements.asPrimitive(mRv)) : null;
                        JsonElement lRv = sEntry.get("durationSeconds");
                        Integer len = (lRv != null) ?
                            JsonElements.asInt(JsonElements.asPrimitive(lRv)) : null;
                        String message = optionalString(sEntry, "message");
                        JsonElement dRv = sEntry.get("days");
                        Iterable l3 = (dRv != null) ? JsonElements.asArray(dRv) : null;
                        if (l3 == null) l3 = EmptyList.INSTANCE;
                        ArrayList l4 = new ArrayList();
                        for (JsonElement day : (Iterable<JsonElement>) l3) {
                            Object dayObj;
                            try {
                                // Each day name goes through a Failure guard, so unknown names are
                                // dropped one by one instead of failing the step.
                                dayObj = DayOfWeek.valueOf(JsonElements.asPrimitive(day).getContent());
                            } catch (Throwable t3) {
                                dayObj = new Failure(t3);
                            }
                            if (dayObj instanceof Failure) {
                                dayObj = null;
                            }
                            DayOfWeek week = (DayOfWeek) dayObj;
                            if (week != null) l4.add(week);
                        }
                        // Converting to a set collapses duplicate day names.
                        Set dw = CollectionUtils.toSet(l4);
                        step = new SetAlarmAction(alarmId, alarmKind, hour, min, len, message, dw);
                        break;
                    }
                    case Device: {
                        String deviceId = requireString(sEntry, "id");
                        String rkv = requireString(sEntry, "kind");
                        // Legacy TOGGLE_DND values map to DND_ON.
                        DeviceActionKind kv = Intrinsics.areEqual(rkv, "TOGGLE_DND")
                            ? DeviceActionKind.DND_ON
                            : DeviceActionKind.valueOf(rkv);
                        String dataRaw = optionalString(sEntry, "data");
                        JsonElement laRaw = sEntry.get("latitude");
                        // Coordinates stay null when missing or non-numeric; the other Device
                        // strings stay null when missing.
                        Double lat = (laRaw != null) ?
                            NumberParser.toDoubleOrNull(JsonElements.asPrimitive(laRaw).getContent()) : null;
                        JsonElement roRaw = sEntry.get("longitude");
                        Double lon = (roRaw != null) ?
                            NumberParser.toDoubleOrNull(JsonElements.asPrimitive(roRaw).getContent()) : null;
                        String nameRaw = optionalString(sEntry, "phoneNumber");
                        String labRaw = optionalString(sEntry, "label");
                        String appRaw = optionalString(sEntry, "app");
                        step = new DeviceAction(deviceId, kv, dataRaw, lat, lon, nameRaw, labRaw, appRaw);
                        break;
                    }
                    case Alert: {
                        String alertId = requireString(sEntry, "id");
                        String title = requireString(sEntry, "title");
                        String body = optionalString(sEntry, "body");
                        // body is optional on decode and becomes "", although encodePlan always
                        // writes it.
                        if (body == null) {
                            body = "";
                        }
                        String soundRaw = optionalString(sEntry, "sound");
                        AlertSound sound;
                        if (soundRaw != null) {
                            Object soundOutcome;
                            try {
                                soundOutcome = AlertSound.valueOf(soundRaw);
                            } catch (Throwable t4) {
                                soundOutcome = new Failure(t4);
                            }
                            if (soundOutcome instanceof Failure) {
                                soundOutcome = null;
                            }
                            sound = (AlertSound) soundOutcome;
                            // A missing or unknown sound falls back to AlertSound.ALARM, and
                            // haptics to AlertHaptics.LONG_BUZZ below.
                            if (sound == null) sound = AlertSound.ALARM;
                        } else {
                            sound = AlertSound.ALARM;
                        }
                        String hapticsRaw = optionalString(sEntry, "haptics");
                        AlertHaptics haptics;
                        if (hapticsRaw != null) {
                            Object hapticsOutcome;
                            try {
                                hapticsOutcome = AlertHaptics.valueOf(hapticsRaw);
                            } catch (Throwable t5) {
                                hapticsOutcome = new Failure(t5);
                            }
                            if (hapticsOutcome instanceof Failure) {
                                hapticsOutcome = null;
                            }
                            haptics = (AlertHaptics) hapticsOutcome;
                            if (haptics == null) haptics = AlertHaptics.LONG_BUZZ;
                        } else {
                            haptics = AlertHaptics.LONG_BUZZ;
                        }
                        JsonElement durRv = sEntry.get("durationSeconds");
                        Integer durParsed;
                        int duration;
                        if (durRv != null && (durParsed = JsonElements.asInt(JsonElements.asPrimitive(durRv))) != null) {
                            duration = durParsed;
                        } else {
                            // durationSeconds falls back to 30 when missing or not an int.
                            duration = 30;
                        }
                        JsonElement escRv = sEntry.get("escalation");
                        Escalation escalation;
                        if (escRv != null) {
                            JsonObject escObj = JsonElements.asObject(escRv);
                            // Both escalation fields are read through asIntValue with no default,
                            // so an escalation object missing either one cannot decode.
                            int everySeconds = JsonElements.asIntValue(JsonElements.asPrimitive(escObj.get("everySeconds")));
                            int rounds = JsonElements.asIntValue(JsonElements.asPrimitive(escObj.get("rounds")));
                            escalation = new Escalation(everySeconds, rounds);
                        } else {
                            escalation = null;
                        }
                        JsonElement takeoverRv = sEntry.get("takeover");
                        Boolean takeoverParsed;
                        boolean takeover;
                        if (takeoverRv != null && (takeoverParsed = JsonStrings.toBooleanOrNull(JsonElements.asPrimitive(takeoverRv).getContent())) != null) {
                            takeover = takeoverParsed;
                        } else {
                            // takeover is true only when present and parsed as true.
                            takeover = false;
                        }
                        step = new AlertAction(alertId, title, body, sound, haptics, duration, escalation, takeover);
                        break;
                    }
                    default:
                        // Reached only for a SpanKind constant that has no case above; decodePlan
                        // then returns null.
                        Preconditions.throwMissingBranch();
                        return null;
                }
                // Steps keep the order of the "actions" array.
                ac2.add(step);
            }
            steps.add(new Line(ri, rn, cd, ac2));
        }
        JsonElement cRv = ja.get("createdAtMillis");
        long wMs;
        if (cRv != null) {
            JsonPrimitive cPrim = JsonElements.asPrimitive(cRv);
            Long h = null;
            try {
                h = JsonElements.parseLong(cPrim);
            } catch (NumberFormatException ignored) {
            }
            // createdAtMillis falls back to 0 when missing or not a long.
            wMs = (h != null) ? h : 0L;
        } else {
            wMs = 0L;
        }
        JsonElement aRv = ja.get("aiGenerated");
        Boolean aiParsed;
        boolean ai;
        if (aRv != null && (aiParsed = JsonStrings.toBooleanOrNull(JsonElements.asPrimitive(aRv).getContent())) != null) {
            ai = aiParsed;
        } else {
            // aiGenerated is false unless present and parsed as true.
            ai = false;
        }
        return new Plan(planId, planName, steps, wMs, ai);
    }

    /**
     * Resolves "type" through ConditionType, then switches on the ordinal of that constant, not on
     * the constant itself. Each case rebuilds the class that encodeCondition writes for the same
     * field set, recursing for composite conditions. Two ordinals, 24 and 25, are never written by
     * encodeCondition. They are converted into gate conditions, and a GateActionLink is placed in
     * tickCollector.
     */
    public static StyleNode decodeCondition(JsonObject ja) {
        // Because cases are numeric ordinals, inserting, removing or reordering ConditionType
        // constants shifts every case below the change and decodes conditions as the wrong class.
        int ordinal = ConditionType.valueOf(requireString(ja, "type")).ordinal();
        switch (ordinal) {
            case 0: {
                // startTime is required, and any exception from ReminderTimeParser.parse reaches
                // the caller; endTime is optional.
                ReminderTime start = ReminderTimeParser.parse(ReminderTime.Companion, requireString(ja, "startTime"));
                String eRaw = optionalString(ja, "endTime");
                ReminderTime end = null;
                if (eRaw != null) {
                    end = ReminderTimeParser.parse(ReminderTime.Companion, eRaw);
                }
                String wrapperId = requireString(ja, "id");
                return new GroupNode(wrapperId, start, end);
            }
            case 1: {
                String nE = requireString(ja, "id");
                JsonElement large = ja.get("days");
                Iterable src = (large != null) ? JsonElements.asArray(large) : null;
                if (src == null) src = EmptyList.INSTANCE;
                ArrayList results = new ArrayList();
                for (JsonElement entry : (Iterable<JsonElement>) src) {
                    Object parseOutcome;
                    try {
                        // Each day name goes through a Failure guard, so unknown names are dropped
                        // and the rest are kept.
                        parseOutcome = EnumLike.valueOf(JsonElements.asPrimitive(entry).getContent());
                    } catch (Throwable t5) {
                        parseOutcome = new Failure(t5);
                    }
                    if (parseOutcome instanceof Failure) {
                        parseOutcome = null;
                    }
                    EnumLike weekday = (EnumLike) parseOutcome;
                    if (weekday != null) results.add(weekday);
                }
                Set weekdaySet = CollectionUtils.toSet(results);
                String rawS = optionalString(ja, "startTime");
                // Start and end times are both optional here and stay null when missing.
                ReminderTime windowStart = rawS != null ? ReminderTimeParser.parse(ReminderTime.Companion, rawS) : null;
                String rawE = optionalString(ja, "endTime");
                ReminderTime windowEnd = null;
                if (rawE != null) {
                    windowEnd = ReminderTimeParser.parse(ReminderTime.Companion, rawE);
                }
                return new BadgeNode(nE, weekdaySet, windowStart, windowEnd);
            }
            case 2: {
                String bid = requireString(ja, "id");
                // startDateTime is required; endDateTime stays null when missing.
                ReminderDateTime first = ReminderDateTimeParser.parse(ReminderDateTime.Companion, requireString(ja, "startDateTime"));
                String secondRaw = optionalString(ja, "endDateTime");
                ReminderDateTime secondValue = null;
                if (secondRaw != null) {
                    secondValue = ReminderDateTimeParser.parse(ReminderDateTime.Companion, secondRaw);
                }
                return new RowNode(bid, first, secondValue);
            }
            case 3: {
                String targetId = requireString(ja, "id");
                String placeName = requireString(ja, "name");
                String addr = optionalString(ja, "address");
                // All three numbers go through requireDouble, which does not return normally when
                // a value is missing or non-numeric; address may be null.
                double lat = requireDouble(ja, "latitude");
                double lng = requireDouble(ja, "longitude");
                double radius = requireDouble(ja, "radiusMeters");
                return new OptionNode(targetId, placeName, addr, lat, lng, radius);
            }
            case 4: {
                String v = requireString(ja, "id");
                // category uses an unguarded PlaceId.valueOf, and radiusMeters is required.
                PlaceId cat = PlaceId.valueOf(requireString(ja, "category"));
                double st = requireDouble(ja, "radiusMeters");
                JsonElement pos = ja.get("searchRadiusMeters");
                Double n;
                double searchRadius;
                // searchRadiusMeters falls back to 3000.0 when it is missing or its content does
                // not parse as a double.
                if (pos != null && (n = NumberParser.toDoubleOrNull(JsonElements.asPrimitive(pos).getContent())) != null) {
                    searchRadius = n;
                } else {
                    searchRadius = 3000.0;
                }
                return new PlaceQuery(v, cat, st, searchRadius);
            }
            case 5: {
                String pkg = requireString(ja, "id");
                String pkgName = requireString(ja, "appId");
                // The constructor takes appId first and id second, the reverse of the order in
                // which they are read.
                return new LinkNode(pkgName, pkg);
            }
            case 6: {
                String dId = requireString(ja, "id");
                // "children" is read through EnumLookup.getValue, then each element is decoded
                // recursively and must be an object; the Or case below works the same way.
                JsonArray tblArr = JsonElements.asArray((JsonElement) EnumLookup.getValue("children", ja));
                ArrayList children = new ArrayList(CollectionUtils2.sizeOrDefault(tblArr, 10));
                for (JsonElement propEl : (List<JsonElement>) tblArr) {
                    children.add(decodeCondition(JsonElements.asObject(propEl)));
                }
                return new AllOfNode(dId, children);
            }
            case 7: {
                String parentId = requireString(ja, "id");
                JsonArray arr = JsonElements.asArray((JsonElement) EnumLookup.getValue("children", ja));
                ArrayList children = new ArrayList(CollectionUtils2.sizeOrDefault(arr, 10));
                for (JsonElement childEl2 : (List<JsonElement>) arr) {
                    children.add(decodeCondition(JsonElements.asObject(childEl2)));
                }
                return new AnyOfNode(parentId, children);
            }
            case 8: {
                String negId = requireString(ja, "id");
                StyleNode negChild = decodeCondition(JsonElements.asObject((JsonElement) EnumLookup.getValue("child", ja)));
                // NotNode takes the child first and the id second.
                return new NotNode(negChild, negId);
            }
            case 9: {
                String wid = requireString(ja, "id");
                long wDur = requireLong(ja, "durationMillis");
                StyleNode durChild = decodeCondition(JsonElements.asObject((JsonElement) EnumLookup.getValue("child", ja)));
                // ContainsNode takes id, child, then duration; durationMillis is required through
                // requireLong.
                return new ContainsNode(wid, durChild, wDur);
            }
            case 10: {
                String lid = requireString(ja, "id");
                long lDur = requireLong(ja, "durationMillis");
                // The trigger falls back to Trigger.RISING when it is missing or unknown;
                // durationMillis is required.
                String trigRaw = optionalString(ja, "trigger");
                Trigger lTrig;
                if (trigRaw != null) {
                    Object trigOutcome;
                    try {
                        trigOutcome = Trigger.valueOf(trigRaw);
                    } catch (Throwable t9) {
                        trigOutcome = new Failure(t9);
                    }
                    lTrig = (Trigger) (trigOutcome instanceof Failure ? null : trigOutcome);
                    if (lTrig == null) {
                        lTrig = Trigger.RISING;
                    }
                } else {
                    lTrig = Trigger.RISING;
                }
                StyleNode childNode = decodeCondition(JsonElements.asObject((JsonElement) EnumLookup.getValue("child", ja)));
                return new MatchNode(lid, childNode, lDur, lTrig);
            }
            case 11: {
                String gid = requireString(ja, "id");
                String lbl = optionalString(ja, "label");
                // A missing label becomes "", matching the encoder, which skips blank labels.
                String gateLabel = (lbl == null) ? "" : lbl;
                JsonElement satEl = ja.get("satisfiedAtMillis");
                Long satAt = null;
                if (satEl != null) {
                    JsonPrimitive satPrim = JsonElements.asPrimitive(satEl);
                    try {
                        satAt = JsonElements.parseLong(satPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                // The child is decoded only when JsonFields.nestedObject returns an object;
                // otherwise the gate has no child.
                JsonObject nestedChild = JsonFields.nestedObject(ja, "child");
                StyleNode gateChild = (nestedChild != null) ? decodeCondition(nestedChild) : null;
                JsonElement durEl = ja.get("backAfterMillis");
                Long durMs = null;
                if (durEl != null) {
                    JsonPrimitive durPrim = JsonElements.asPrimitive(durEl);
                    try {
                        durMs = JsonElements.parseLong(durPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                // The constructor order is id, label, child, satisfiedAt, backAfter, which differs
                // from the order of the reads above.
                return new WrapperNode(gid, gateLabel, gateChild, satAt, durMs);
            }
            case 12: {
                String cId = requireString(ja, "id");
                String lbl = requireString(ja, "packageName");
                String locIds = requireString(ja, "appLabel");
                // textContains stays null when missing; textField and textMatch are read even then
                // and fall back to Any and Contains.
                String num = optionalString(ja, "textContains");
                String idTypeStr = optionalString(ja, "textField");
                NotificationTextField textField;
                if (idTypeStr != null) {
                    Object idTypeOutcome;
                    try {
                        idTypeOutcome = NotificationTextField.valueOf(idTypeStr);
                    } catch (Throwable t7) {
                        idTypeOutcome = new Failure(t7);
                    }
                    textField = (NotificationTextField) (idTypeOutcome instanceof Failure ? null : idTypeOutcome);
                    if (textField == null) {
                        textField = NotificationTextField.Any;
                    }
                } else {
                    textField = NotificationTextField.Any;
                }
                String matchRaw = optionalString(ja, "textMatch");
                TextMatchMode matchMode;
                if (matchRaw != null) {
                    Object matchOutcome;
                    try {
                        matchOutcome = TextMatchMode.valueOf(matchRaw);
                    } catch (Throwable t8) {
                        matchOutcome = new Failure(t8);
                    }
                    matchMode = (TextMatchMode) (matchOutcome instanceof Failure ? null : matchOutcome);
                    if (matchMode == null) {
                        matchMode = TextMatchMode.Contains;
                    }
                } else {
                    matchMode = TextMatchMode.Contains;
                }
                String chId = optionalString(ja, "channelId");
                String chName = optionalString(ja, "channelName");
                return new NotificationCondition(cId, lbl, locIds, num, textField, matchMode, chId, chName);
            }
            case 13: {
                String resolvedId = requireString(ja, "id");
                JsonObject locObj = JsonFields.nestedObject(ja, "location");
                DestinationInfo locInfo = locObj != null ? decodeLocation(locObj) : null;
                // parseWindow turns a missing or unknown window into Phase.NOW without throwing.
                Phase phaseVal = parseWindow(optionalString(ja, "window"));
                JsonObject spanObj = JsonFields.nestedObject(ja, "span");
                ForecastSpan forecastSpan = spanObj != null ? decodeTimeSpan(spanObj) : null;
                JsonElement catsEl = ja.get("categories");
                Iterable cats = catsEl != null ? JsonElements.asArray(catsEl) : null;
                if (cats == null) cats = EmptyList.INSTANCE;
                ArrayList catsList = new ArrayList(CollectionUtils2.sizeOrDefault(cats, 10));
                for (JsonElement catEl : (Iterable<JsonElement>) cats) {
                    // Each category name goes through an unguarded valueOf, so a single unknown
                    // name throws and fails the whole condition.
                    catsList.add(WeatherCategory.valueOf(JsonElements.asPrimitive(catEl).getContent()));
                }
                Set catSet = CollectionUtils.toSet(catsList);
                JsonObject tempObj = JsonFields.nestedObject(ja, "temperature");
                TemperatureCondition tempCond;
                if (tempObj != null) {
                    // When a temperature object is present, both comparison and thresholdC are
                    // required; the same holds for minProbabilityPercent in precipitation.
                    ComparisonOp compOp = ComparisonOp.valueOf(requireString(tempObj, "comparison"));
                    double degC = requireDouble(tempObj, "thresholdC");
                    tempCond = new TemperatureCondition(compOp, degC);
                } else {
                    tempCond = null;
                }
                JsonObject precipObj = JsonFields.nestedObject(ja, "precipitation");
                PrecipitationCondition precipCond;
                if (precipObj != null) {
                    int pct = requireInt(precipObj, "minProbabilityPercent");
                    precipCond = new PrecipitationCondition(pct);
                } else {
                    precipCond = null;
                }
                return new ResolvedNode(resolvedId, locInfo, phaseVal, forecastSpan, catSet, tempCond, precipCond);
            }
            case 14: {
                String loaderId = requireString(ja, "id");
                // isOpen is required and read as a boolean through JsonElements.asBoolean.
                boolean isOpen = JsonElements.asBoolean(JsonElements.asPrimitive((JsonElement) EnumLookup.getValue("isOpen", ja)));
                return new ScreenOpenCondition(loaderId, isOpen);
            }
            case 15: {
                String reviewId = requireString(ja, "id");
                // repetition, easeFactor and intervalDays are required; lapses and reviews below
                // default to 0.
                int repetition = requireInt(ja, "repetition");
                double ease = requireDouble(ja, "easeFactor");
                int intervalDays = requireInt(ja, "intervalDays");
                JsonElement lapsesEl = ja.get("lapses");
                Integer lapsesParsed;
                int lapsesNum;
                if (lapsesEl != null && (lapsesParsed = JsonElements.asInt(JsonElements.asPrimitive(lapsesEl))) != null) {
                    lapsesNum = lapsesParsed;
                } else {
                    lapsesNum = 0;
                }
                int reviews = 0;
                JsonElement reviewsEl = ja.get("reviews");
                if (reviewsEl != null) {
                    Integer rv = JsonElements.asInt(JsonElements.asPrimitive(reviewsEl));
                    if (rv != null) reviews = rv;
                }
                ReviewState reviewState = new ReviewState(repetition, ease, intervalDays, lapsesNum, reviews);
                JsonElement dueEl = ja.get("dueAtMillis");
                Long dueAtMs = null;
                if (dueEl != null) {
                    JsonPrimitive duePrim = JsonElements.asPrimitive(dueEl);
                    try {
                        // dueAtMillis stays null when missing or not a long.
                        dueAtMs = JsonElements.parseLong(duePrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                return new LeafNode(reviewId, reviewState, dueAtMs);
            }
            case 16: {
                String targetId = requireString(ja, "id");
                String targetQuery = requireString(ja, "query");
                JsonElement last = ja.get("lastResult");
                AgentVerdict lastVerdict;
                if (last != null) {
                    JsonObject lo = JsonElements.asObject(last);
                    JsonElement satEl = lo.get("satisfied");
                    // Inside lastResult, satisfied defaults to false and summary to "" when
                    // missing or JSON null.
                    boolean satisfied = (satEl != null) ? JsonElements.asBoolean(JsonElements.asPrimitive(satEl)) : false;
                    JsonElement sumEl = lo.get("summary");
                    String str;
                    if (sumEl != null) {
                        JsonPrimitive sumP = JsonElements.asPrimitive(sumEl);
                        str = (sumP instanceof JsonNull) ? null : sumP.getContent();
                        if (str == null) str = "";
                    } else {
                        str = "";
                    }
                    JsonElement srcEl = lo.get("sourceUrl");
                    JsonPrimitive srcP;
                    String srcStr;
                    // sourceUrl stays null when missing or JSON null.
                    if (srcEl != null && !((srcP = JsonElements.asPrimitive(srcEl)) instanceof JsonNull)) {
                        srcStr = srcP.getContent();
                    } else {
                        srcStr = null;
                    }
                    JsonElement checkedEl = lo.get("checkedAtMillis");
                    long checkedAt;
                    if (checkedEl != null) {
                        JsonPrimitive checkedPrim = JsonElements.asPrimitive(checkedEl);
                        Long checkedVal = null;
                        try {
                            checkedVal = JsonElements.parseLong(checkedPrim);
                        } catch (NumberFormatException ignored) {
                        }
                        // checkedAtMillis falls back to 0 when missing or not a long, while
                        // nextCheckIntervalMillis stays null.
                        checkedAt = (checkedVal != null) ? checkedVal : 0L;
                    } else {
                        checkedAt = 0L;
                    }
                    JsonElement nextEl = lo.get("nextCheckIntervalMillis");
                    Long nextInterval = null;
                    if (nextEl != null) {
                        JsonPrimitive nextPrim = JsonElements.asPrimitive(nextEl);
                        try {
                            nextInterval = JsonElements.parseLong(nextPrim);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    lastVerdict = new AgentVerdict(satisfied, str, srcStr, checkedAt, nextInterval);
                } else {
                    lastVerdict = null;
                }
                return new CheckTarget(targetId, targetQuery, lastVerdict);
            }
            case 17: {
                String evId = requireString(ja, "id");
                JsonElement cidEl = ja.get("calendarId");
                Long calId = null;
                if (cidEl != null) {
                    JsonPrimitive cidPrim = JsonElements.asPrimitive(cidEl);
                    try {
                        calId = JsonElements.parseLong(cidPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                String kw = optionalString(ja, "titleKeyword");
                JsonElement locEl = ja.get("requireLocation");
                // requireLocation and onlyAccepted default to false when missing, and leadMinutes
                // to 0.
                boolean reqLoc = (locEl != null) ? JsonElements.asBoolean(JsonElements.asPrimitive(locEl)) : false;
                JsonElement accEl = ja.get("onlyAccepted");
                boolean onlyAcc = (accEl != null) ? JsonElements.asBoolean(JsonElements.asPrimitive(accEl)) : false;
                int lead = 0;
                JsonElement leadEl = ja.get("leadMinutes");
                if (leadEl != null) {
                    Integer leadInt = JsonElements.asInt(JsonElements.asPrimitive(leadEl));
                    if (leadInt != null) lead = leadInt;
                }
                JsonElement duringEl = ja.get("duringEvent");
                // duringEvent defaults to true when missing, unlike the other two booleans.
                boolean during = (duringEl != null) ? JsonElements.asBoolean(JsonElements.asPrimitive(duringEl)) : true;
                return new CalendarCondition(evId, calId, kw, reqLoc, onlyAcc, lead, during);
            }
            case 18: {
                String ruleId = requireString(ja, "id");
                // event uses an unguarded Value.valueOf; latitude and longitude are required.
                Value value = Value.valueOf(requireString(ja, "event"));
                double latitude = requireDouble(ja, "latitude");
                double longitude = requireDouble(ja, "longitude");
                int offset = 0;
                JsonElement offEl = ja.get("offsetMinutes");
                if (offEl != null) {
                    Integer offInt = JsonElements.asInt(JsonElements.asPrimitive(offEl));
                    if (offInt != null) offset = offInt;
                }
                JsonElement aEl = ja.get("activeMinutes");
                Integer winInt;
                int win;
                if (aEl != null && (winInt = JsonElements.asInt(JsonElements.asPrimitive(aEl))) != null) {
                    win = winInt;
                } else {
                    // activeMinutes falls back to 60 when missing or not an int; offsetMinutes
                    // falls back to 0.
                    win = 60;
                }
                return new Arguments(ruleId, value, latitude, longitude, offset, win);
            }
            case 19: {
                String triggerId = requireString(ja, "id");
                JsonElement leadEl = ja.get("leadMinutes");
                Integer leadInt;
                int leadMin;
                if (leadEl != null && (leadInt = JsonElements.asInt(JsonElements.asPrimitive(leadEl))) != null) {
                    leadMin = leadInt;
                } else {
                    // leadMinutes falls back to 30 when missing or not an int.
                    leadMin = 30;
                }
                return new InputNode(triggerId, leadMin);
            }
            case 20: {
                String signalId = requireString(ja, "id");
                DeviceSignal signalVal = DeviceSignal.valueOf(requireString(ja, "signal"));
                JsonElement thresholdEl = ja.get("thresholdPercent");
                // thresholdPercent stays null when missing or not an int, and match stays null
                // when missing.
                Integer thresh = (thresholdEl != null) ? JsonElements.asInt(JsonElements.asPrimitive(thresholdEl)) : null;
                String match = optionalString(ja, "match");
                return new DeviceStateCondition(signalId, signalVal, thresh, match);
            }
            case 21: {
                String appId = requireString(ja, "id");
                AppScope targetVal = AppScope.valueOf(requireString(ja, "target"));
                String packageName = optionalString(ja, "packageName");
                String categoryStr = optionalString(ja, "category");
                // A category that is present but unknown throws from Category.valueOf; metric,
                // window, comparison and threshold are required.
                Category category = (categoryStr != null) ? Category.valueOf(categoryStr) : null;
                UsageMetric usageMetric = UsageMetric.valueOf(requireString(ja, "metric"));
                UsageRange usageRange = UsageRange.valueOf(requireString(ja, "window"));
                JsonElement whEl = ja.get("windowHours");
                Integer whVal = (whEl != null) ? JsonElements.asInt(JsonElements.asPrimitive(whEl)) : null;
                UsageComparison comparison = UsageComparison.valueOf(requireString(ja, "comparison"));
                int threshold = requireInt(ja, "threshold");
                return new DividerNode(appId, targetVal, packageName, category,
                    usageMetric, usageRange, whVal, comparison, threshold);
            }
            case 22: {
                String buttonId = requireString(ja, "id");
                AppScope scope = AppScope.valueOf(requireString(ja, "target"));
                String packageName = optionalString(ja, "packageName");
                String catStr = optionalString(ja, "category");
                Category category = null;
                if (catStr != null) {
                    category = Category.valueOf(catStr);
                }
                // unusedForHours is required; an unknown category throws, the same as in the
                // previous case.
                int hours = requireInt(ja, "unusedForHours");
                return new ButtonNode(buttonId, scope, packageName, category, hours);
            }
            case 23: {
                String id = requireString(ja, "id");
                // activity uses an unguarded ActivityType.valueOf.
                ActivityType type = ActivityType.valueOf(requireString(ja, "activity"));
                return new TextNode(id, type);
            }
            case 24:
            case 25: {
                // Older condition types are rebuilt as gates; the gate links are handed to tickCollector.
                String legacyId = requireString(ja, "id");
                // Both ordinals read an id, a targetActionId naming the content to link, a test
                // string and an optional threshold, and differ only in their ConditionType
                // constant.
                String targetActionId = requireString(ja, "targetActionId");
                String test = requireString(ja, "test");
                JsonElement thresholdEl = ja.get("threshold");
                Double thresholdParsed;
                double threshold;
                if (thresholdEl != null && (thresholdParsed = NumberParser.toDoubleOrNull(JsonElements.asPrimitive(thresholdEl).getContent())) != null) {
                    threshold = thresholdParsed;
                } else {
                    // threshold defaults to 0.0 when missing or non-numeric.
                    threshold = 0.0;
                }
                Pair converted;
                // For any test other than QUIET_FOR_HOURS and TODAY_AT_MOST, the condition becomes
                // NOT(gate), with the gate under a derived id. For those two tests, the gate
                // itself takes the original id.
                if (!test.equals("QUIET_FOR_HOURS") && !test.equals("TODAY_AT_MOST")) {
                    // For an id of "x" this builds the gate "x-gate", wraps it in a NotNode that
                    // keeps "x", and links "x-gate" to the target action.
                    String gateId = legacyId.concat("-gate");
                    WrapperNode gate = new WrapperNode(gateId, null, null, null, 30);
                    NotNode negated = new NotNode(gate, legacyId);
                    GateActionLink gateLink = new GateActionLink(gateId, targetActionId, test, threshold);
                    converted = new Pair(negated, gateLink);
                } else {
                    Long backAfter = null;
                    if (test.equals("QUIET_FOR_HOURS")) {
                        // Converts hours to milliseconds (3,600,000 per hour) and clamps the
                        // result to between one minute and 366 days. A threshold of 2 gives
                        // 7,200,000 ms, and 0 is raised to 60,000 ms. TODAY_AT_MOST leaves
                        // backAfter null.
                        backAfter = RangeUtils.coerceIn((long) (threshold * 3.6E06), 60000L, 31622400000L);
                    }
                    WrapperNode gate = new WrapperNode(legacyId, null, null, backAfter, 14);
                    GateActionLink gateLink = new GateActionLink(legacyId, targetActionId, test, threshold);
                    converted = new Pair(gate, gateLink);
                }
                StyleNode condition = (StyleNode) converted.getFirst();
                GateActionLink link = (GateActionLink) converted.getSecond();
                // The link is recorded only when runCollectingGateLinks has installed a list on
                // this thread; otherwise the link is dropped and only the converted condition is
                // returned.
                List links = tickCollector.get();
                if (links != null) {
                    links.add(link);
                }
                return condition;
            }
            case 26: {
                String unlockId = requireString(ja, "id");
                JsonElement nthEl = ja.get("nthOfDay");
                // nthOfDay stays null when missing or not an int; holdMinutes is required.
                Integer nth = (nthEl != null) ? JsonElements.asInt(JsonElements.asPrimitive(nthEl)) : null;
                int hold = requireInt(ja, "holdMinutes");
                return new HeaderNode(unlockId, nth, hold);
            }
            case 27: {
                String cid = requireString(ja, "id");
                // kind uses an unguarded DateRuleKind.valueOf; day, every, anchorEpochDay and nth
                // stay null when missing or unparseable.
                DateRuleKind kind = DateRuleKind.valueOf(requireString(ja, "kind"));
                JsonElement day = ja.get("day");
                Integer dayNum = (day != null) ? JsonElements.asInt(JsonElements.asPrimitive(day)) : null;
                JsonElement every = ja.get("every");
                Integer interval = (every != null) ? JsonElements.asInt(JsonElements.asPrimitive(every)) : null;
                JsonElement anchorEl = ja.get("anchorEpochDay");
                Long anchor = null;
                if (anchorEl != null) {
                    JsonPrimitive anchorPrim = JsonElements.asPrimitive(anchorEl);
                    try {
                        anchor = JsonElements.parseLong(anchorPrim);
                    } catch (NumberFormatException ignored) {
                    }
                }
                JsonElement nth = ja.get("nth");
                Integer nthNum = (nth != null) ? JsonElements.asInt(JsonElements.asPrimitive(nth)) : null;
                String weekdayRaw = optionalString(ja, "weekday");
                EnumLike weekday = null;
                if (weekdayRaw != null) {
                    Object weekdayOutcome;
                    try {
                        weekdayOutcome = EnumLike.valueOf(weekdayRaw);
                    } catch (Throwable t6) {
                        weekdayOutcome = new Failure(t6);
                    }
                    // An unknown weekday becomes null with no default constant.
                    weekday = (EnumLike) (weekdayOutcome instanceof Failure ? null : weekdayOutcome);
                }
                String sv = optionalString(ja, "startTime");
                // Start and end times are optional, but when present, any exception from
                // ReminderTimeParser.parse reaches the caller.
                ReminderTime windStart = sv != null ? ReminderTimeParser.parse(ReminderTime.Companion, sv) : null;
                String ev = optionalString(ja, "endTime");
                ReminderTime windEnd = null;
                if (ev != null) {
                    windEnd = ReminderTimeParser.parse(ReminderTime.Companion, ev);
                }
                return new DateRuleCondition(cid, kind, dayNum, interval, anchor, nthNum, weekday, windStart, windEnd);
            }
            case 28: {
                String narrativeId = requireString(ja, "id");
                String contactUri = optionalString(ja, "contactUri");
                String displayName = optionalString(ja, "displayName");
                String etRaw = optionalString(ja, "eventType");
                EventType eventType;
                if (etRaw != null) {
                    Object etOutcome;
                    try {
                        etOutcome = EventType.valueOf(etRaw);
                    } catch (Throwable t10) {
                        etOutcome = new Failure(t10);
                    }
                    eventType = (EventType) (etOutcome instanceof Failure ? null : etOutcome);
                    if (eventType == null) {
                        // A missing or unknown eventType falls back to EventType.BIRTHDAY;
                        // contactUri and displayName may both be null.
                        eventType = EventType.BIRTHDAY;
                    }
                } else {
                    eventType = EventType.BIRTHDAY;
                }
                int lead = 0;
                JsonElement leadEl = ja.get("leadDays");
                if (leadEl != null) {
                    Integer leadDaysInt = JsonElements.asInt(JsonElements.asPrimitive(leadEl));
                    if (leadDaysInt != null) lead = leadDaysInt;
                }
                JsonElement theDayEl = ja.get("onTheDay");
                // onTheDay defaults to true and leadDays to 0 when missing.
                boolean onTheDay = (theDayEl != null) ? JsonElements.asBoolean(JsonElements.asPrimitive(theDayEl)) : true;
                return new ContactEventCondition(narrativeId, contactUri, displayName, eventType, lead, onTheDay);
            }
            case 29: {
                String placeUnusedId = requireString(ja, "id");
                StyleNode placeNode = decodeCondition(JsonElements.asObject(ja.get("place")));
                // The nested place is decoded as a full condition and then cast, so any type other
                // than "Place" throws ClassCastException.
                OptionNode place = (OptionNode) placeNode;
                int unusedDays = requireInt(ja, "unusedForDays");
                return new FooterNode(placeUnusedId, place, unusedDays);
            }
            case 30: {
                String gateId = requireString(ja, "id");
                String gateKey = requireString(ja, "gateId");
                // gateId and test are required, and an unknown test name throws.
                GateTest test = GateTest.valueOf(requireString(ja, "test"));
                return new GateStateData(gateId, gateKey, test);
            }
            default:
                // Reached only for an ordinal with no case above.
                Preconditions.throwMissingBranch();
                return null;
        }
    }

    /**
     * The four singleton policies are matched by equality with their INSTANCE objects and written
     * as a bare "kind". Timed and AnyOf are matched by type, with AnyOf recursing into each
     * option. The kind strings are the DismissKind names that decodeDismissPolicy resolves.
     */
    public static JsonObject encodeDismissPolicy(DismissPolicy policy) {
        if (Intrinsics.areEqual(policy, ButtonDismiss.INSTANCE)) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("Button", m, "kind");
            return new JsonObject(m);
        }
        if (Intrinsics.areEqual(policy, SwipeDismiss.INSTANCE)) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("Swipe", m, "kind");
            return new JsonObject(m);
        }
        if (Intrinsics.areEqual(policy, TapAnywhereDismiss.INSTANCE)) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("TapAnywhere", m, "kind");
            return new JsonObject(m);
        }
        if (Intrinsics.areEqual(policy, NoneDismiss.INSTANCE)) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("None", m, "kind");
            return new JsonObject(m);
        }
        if (policy instanceof TimedDuration) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("Timed", m, "kind");
            // Only the duration is stored; decodeDismissPolicy reads it with requireLong, so it
            // must stay a plain number.
            m.put("durationMillis", JsonElements.ofNumber(((TimedDuration) policy).durationMillis));
            return new JsonObject(m);
        }
        if (policy instanceof AnyOfDismiss) {
            LinkedHashMap m = new LinkedHashMap();
            FragmentStateUtil.putJsonString("AnyOf", m, "kind");
            ArrayList priorJa = ((AnyOfDismiss) policy).options;
            ArrayList priorCap = new ArrayList(CollectionUtils2.sizeOrDefault(priorJa, 10));
            int size = priorJa.size();
            int i = 0;
            // Options are encoded in list order by index, and each may be a nested AnyOf.
            while (i < size) {
                Object item = priorJa.get(i);
                i++;
                priorCap.add(encodeDismissPolicy((DismissPolicy) item));
            }
            m.put("options", new JsonArray(priorCap));
            return new JsonObject(m);
        }
        // Reached for any policy that is neither one of the four singletons nor a Timed or AnyOf
        // instance.
        Preconditions.throwMissingBranch();
        return null;
    }

    // ---- Tick helpers ----

    // Writes the non-empty ticks under "ticks" and mirrors each status's first gate id
    // under the singular key that [tickFields] maps it to.
    public static void writeTicks(JsonObjectBuilder builder, List ticks, Map tickFields) {
        // Strip blank and duplicate gate ids before writing.
        ArrayList sanitized = new ArrayList(CollectionUtils2.sizeOrDefault(ticks, 10));
        // Each tick is copied through TaskResult.copy with only its gate-id list replaced; status,
        // threshold and period are kept. For example, ["a", " ", "a"] becomes ["a"].
        for (TaskResult t : (List<TaskResult>) ticks) {
            Iterable gateIds = t.gateIds;
            ArrayList ids = new ArrayList();
            for (Object id : gateIds) {
                if (!StringChecks.isBlankOrNull((String) id)) {
                    ids.add(id);
                }
            }
            sanitized.add(TaskResult.copy(t, CollectionUtils.toList(CollectionUtils.distinct(ids)), 14));
        }
        ArrayList kept = new ArrayList();
        int size = sanitized.size();
        int i = 0;
        while (i < size) {
            Object o = sanitized.get(i);
            i++;
            // Ticks whose ids were all blank are dropped here, so they never reach the output or
            // the mirror keys.
            if (!((TaskResult) o).gateIds.isEmpty()) {
                kept.add(o);
            }
        }
        // When no tick is left, neither "ticks" nor any singular key is written, and collectTicks
        // then returns an empty list for this object.
        if (!kept.isEmpty()) {
            ArrayList ticksJa = new ArrayList();
            for (Object o : kept) {
                TaskResult tick = (TaskResult) o;
                JsonObjectBuilder tickBuilder = new JsonObjectBuilder();
                ArrayList idsJa = new ArrayList();
                Iterable gateIds = tick.gateIds;
                TaskStatus gk = tick.status;
                for (String g : (Iterable<String>) gateIds) {
                    idsJa.add(JsonElements.ofString(g));
                }
                ComposeSlotTable.putList(idsJa, tickBuilder, "gateIds");
                // "on" is left out for DONE because collectTicks treats a missing "on" as DONE.
                if (gk != TaskStatus.DONE) JsonFields.putString(tickBuilder, "on", gk.name());
                if (tick.hasThreshold()) {
                    tickBuilder.b(JsonElements.ofNumber(tick.threshold), "threshold");
                }
                // period is written only for REACHES ticks; collectTicks gives any tick without
                // one Ranking.TODAY.
                if (gk == TaskStatus.REACHES) JsonFields.putString(tickBuilder, "period", tick.period.name());
                ticksJa.add(tickBuilder.a());
            }
            builder.b(new JsonArray(ticksJa), "ticks");
            // Mirror the first gate id under the singular key
            for (Object o : tickFields.entrySet()) {
                // For each status in the map, the first kept tick with that status in list order
                // supplies the value. With a DONE tick ["a","b"] and the Task map, "doneGateId"
                // becomes "a", and no "removeGateId" is written when there is no REMOVED tick.
                Map.Entry entry = (Map.Entry) o;
                TaskStatus gk = (TaskStatus) entry.getKey();
                Pair pair = (Pair) entry.getValue();
                TaskResult tk = null;
                for (Object o2 : kept) {
                    TaskResult t = (TaskResult) o2;
                    if (t.status == gk) { tk = t; break; }
                }
                if (tk != null) {
                    List ids = tk.gateIds;
                    if (ids != null) {
                        String n = (String) CollectionUtils.firstOrNull(ids);
                        if (n != null) JsonFields.putString(builder, (String) pair.getSecond(), n);
                    }
                }
            }
        }
    }

    /**
     * Reads ticks written by writeTicks. When the object has a "ticks" entry, only that entry is
     * used: a non-array value gives an empty list, and entries that are not objects, have no
     * usable gate ids or have an unknown status are skipped. Without "ticks", each status in
     * tickFields is looked up through its plural and singular keys and becomes a tick with
     * threshold 0.0.
     */
    public static ArrayList collectTicks(JsonObject obj, Map tickFields) {
        JsonElement ticksArr = obj.get("ticks");
        if (ticksArr != null) {
            JsonArray arr;
            // A "ticks" value that is not an array is treated as empty, and the singular keys are
            // then not consulted.
            if (ticksArr instanceof JsonArray) {
                arr = (JsonArray) ticksArr;
            } else {
                arr = null;
            }
            Iterable src = (arr != null) ? arr : EmptyList.INSTANCE;
            ArrayList parsed = new ArrayList();
            for (JsonElement el : (Iterable<JsonElement>) src) {
                JsonObject elObj = (el instanceof JsonObject) ? (JsonObject) el : null;
                TaskResult tick = null;
                if (elObj != null) {
                    // Each tick reads its ids from "gateIds" or, when that key is absent, from
                    // "gateId"; blank and duplicate ids are removed there.
                    List gateIds = readGateIds(elObj, "gateIds", "gateId");
                    if (gateIds.isEmpty()) {
                        gateIds = null;
                    }
                    if (gateIds != null) {
                        String rawStatus = optionalString(elObj, "on");
                        TaskStatus gk;
                        boolean statusKnown = true;
                        if (rawStatus != null) {
                            Object statusOutcome;
                            try {
                                statusOutcome = TaskStatus.valueOf(rawStatus);
                            } catch (Throwable t0) {
                                statusOutcome = new Failure(t0);
                            }
                            if (statusOutcome instanceof Failure) {
                                statusOutcome = null;
                            }
                            gk = (TaskStatus) statusOutcome;
                            // An unknown status drops the tick.
                            if (gk == null) {
                                statusKnown = false;
                            }
                        } else {
                            // A missing "on" means DONE, matching writeTicks, which leaves it out
                            // for DONE ticks.
                            gk = TaskStatus.DONE;
                        }
                        if (statusKnown) {
                            JsonElement thEl = elObj.get("threshold");
                            Double th;
                            double threshold;
                            // threshold falls back to 0.0 when missing or non-numeric.
                            if (thEl != null && (th = NumberParser.toDoubleOrNull(JsonElements.asPrimitive(thEl).getContent())) != null) {
                                threshold = th;
                            } else {
                                threshold = 0.0;
                            }
                            String periodRaw = optionalString(elObj, "period");
                            Ranking pn;
                            if (periodRaw != null) {
                                Object periodOutcome;
                                try {
                                    periodOutcome = Ranking.valueOf(periodRaw);
                                } catch (Throwable t1) {
                                    periodOutcome = new Failure(t1);
                                }
                                if (periodOutcome instanceof Failure) {
                                    periodOutcome = null;
                                }
                                pn = (Ranking) periodOutcome;
                                // An unknown or missing period falls back to Ranking.TODAY.
                                if (pn == null) pn = Ranking.TODAY;
                            } else {
                                pn = Ranking.TODAY;
                            }
                            tick = new TaskResult(gateIds, gk, threshold, pn);
                        }
                    }
                }
                if (tick != null) {
                    parsed.add(tick);
                }
            }
            return parsed;
        }
        // Fall through to legacy singular keys
        ArrayList result = new ArrayList();
        // The statuses come from the map entries, so a map with only DONE never produces a REMOVED
        // tick, and the empty map produces none.
        for (Object o : tickFields.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            TaskStatus gk = (TaskStatus) entry.getKey();
            Pair pair = (Pair) entry.getValue();
            List gateIds = readGateIds(obj, (String) pair.getFirst(), (String) pair.getSecond());
            if (gateIds.isEmpty()) {
                gateIds = null;
            }
            // Ticks read from singular keys have threshold 0.0 and the constructor's default
            // period.
            TaskResult tick = gateIds == null ? null : new TaskResult(gateIds, gk, 0.0, 12);
            if (tick != null) {
                result.add(tick);
            }
        }
        return result;
    }

    // Reads a (possibly multi-valued) gate-id field from [obj]. Tries the plural
    // array key first; falls back to the singular key.
    public static List readGateIds(JsonObject obj, String pluralKey, String singularKey) {
        // When the plural key is present but not an array, the result is empty and the singular
        // key is ignored.
        JsonElement pluralEl = obj.get(pluralKey);
        if (pluralEl != null) {
            JsonArray ids;
            if (pluralEl instanceof JsonArray) {
                ids = (JsonArray) pluralEl;
            } else {
                ids = null;
            }
            Iterable src = (ids != null) ? ids : EmptyList.INSTANCE;
            ArrayList l2 = new ArrayList();
            for (JsonElement el : (Iterable<JsonElement>) src) {
                JsonPrimitive p = (el instanceof JsonPrimitive) ? (JsonPrimitive) el : null;
                String s = null;
                // JSON null entries are skipped; JsonNull is itself a JsonPrimitive, so it must be
                // excluded explicitly.
                if (p != null && (!(p instanceof JsonNull))) {
                    s = p.getContent();
                }
                if (s != null) l2.add(s);
            }
            ArrayList l2b = new ArrayList();
            int size = l2.size();
            int i = 0;
            while (i < size) {
                Object x = l2.get(i);
                i++;
                // Blank ids are removed before duplicates, so ["a", " ", "a"] gives ["a"].
                if (!StringChecks.isBlankOrNull((String) x)) l2b.add(x);
            }
            return CollectionUtils.toList(CollectionUtils.distinct(l2b));
        }
        // Only when the plural key is absent is the singular key read; an absent or blank value is
        // passed on as null.
        String singular = optionalString(obj, singularKey);
        return GeofenceTransitions.listOfNullable(
            (singular != null && !StringChecks.isBlankOrNull(singular)) ? singular : null
        );
    }

    /**
     * Returns the parsed double, or falls through to Preconditions.throwIllegalStateWithValues
     * with the key when the field is missing or its content does not parse.
     */
    public static double requireDouble(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        if (el != null) {
            Double n = NumberParser.toDoubleOrNull(JsonElements.asPrimitive(el).getContent());
            if (n != null) {
                return n;
            }
        }
        Preconditions.throwIllegalStateWithValues("Missing required number '", key, "'");
        return 0.0;
    }

    /**
     * Returns the int from JsonElements.asInt, or falls through to
     * Preconditions.throwIllegalStateWithValues with the key when the field is missing or not an
     * int.
     */
    public static int requireInt(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        if (el != null) {
            Integer n = JsonElements.asInt(JsonElements.asPrimitive(el));
            if (n != null) return n;
        }
        Preconditions.throwIllegalStateWithValues("Missing required int '", key, "'");
        return 0;
    }

    /**
     * Throws IllegalStateException naming the key and printing the whole object when the field is
     * missing or not a JSON primitive; parsing is left to JsonElements.asLongValue.
     */
    public static long requireLong(JsonObject obj, String key) {
        Object v = obj.get(key);
        JsonPrimitive p = v instanceof JsonPrimitive ? (JsonPrimitive) v : null;
        if (p == null) {
            throw new IllegalStateException("Missing or non-long field: " + key + " in " + obj);
        }
        return JsonElements.asLongValue(p);
    }

    /**
     * Does no null checks of its own, so a missing or non-primitive field fails inside
     * JsonElements.asPrimitive. For a JSON null field the result is the content of JsonNull, not
     * null.
     */
    public static String requireString(JsonObject obj, String key) {
        Object v = obj.get(key);
        JsonPrimitive p = JsonElements.asPrimitive((JsonElement) v);
        return p.getContent();
    }

    /**
     * Returns null for a missing key, a non-primitive value or a JSON null, and the primitive's
     * content otherwise; an empty string is returned as is.
     */
    public static String optionalString(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        if (el == null) {
            return null;
        }
        JsonPrimitive p = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        if (p == null) {
            return null;
        }
        // JsonNull is a subclass of JsonPrimitive, so it passes the check above and has to be
        // excluded separately.
        if (el instanceof JsonNull) {
            return null;
        }
        return p.getContent();
    }

    /**
     * Reads the four location fields, treating a missing key and a JSON null the same way. latLng,
     * when present, must be an object with both latitude and longitude, read through
     * requireDouble.
     */
    public static DestinationInfo decodeLocation(JsonObject loc) {
        JsonElement pidEl = loc.get("placeId");
        String placeId;
        if (pidEl != null) {
            JsonElement el = (pidEl instanceof JsonNull) ? null : pidEl;
            if (el != null) {
                placeId = JsonElements.asPrimitive(el).getContent();
            } else {
                placeId = null;
            }
        } else {
            placeId = null;
        }
        JsonElement ll = loc.get("latLng");
        GeoPoint latLng;
        if (ll != null) {
            JsonElement el = (ll instanceof JsonNull) ? null : ll;
            if (el != null) {
                JsonObject llobj = JsonElements.asObject(el);
                // Both coordinates are required once latLng is present; a half-filled object does
                // not give a partial point.
                latLng = new GeoPoint(requireDouble(llobj, "latitude"), requireDouble(llobj, "longitude"));
            } else {
                latLng = null;
            }
        } else {
            latLng = null;
        }
        JsonElement addrEl = loc.get("address");
        String address;
        if (addrEl != null) {
            JsonElement el = (addrEl instanceof JsonNull) ? null : addrEl;
            if (el != null) {
                address = JsonElements.asPrimitive(el).getContent();
            } else {
                address = null;
            }
        } else {
            address = null;
        }
        JsonElement lblEl = loc.get("label");
        String label = null;
        if (lblEl != null) {
            JsonElement el = (lblEl instanceof JsonNull) ? null : lblEl;
            if (el != null) {
                label = JsonElements.asPrimitive(el).getContent();
            }
        }
        return new DestinationInfo(latLng, placeId, address, label);
    }

    /**
     * Writes only the fields that are set, so an empty DestinationInfo becomes {} and decodes back
     * with all four fields null.
     */
    public static JsonObject encodeLocation(DestinationInfo loc) {
        JsonObjectBuilder l1 = new JsonObjectBuilder();
        String placeId = loc.placeId;
        if (placeId != null) JsonFields.putString(l1, "placeId", placeId);
        GeoPoint ll = loc.latLng;
        if (ll != null) {
            Map m = new LinkedHashMap();
            m.put("latitude", JsonElements.ofNumber(ll.latitude));
            m.put("longitude", JsonElements.ofNumber(ll.longitude));
            l1.b(new JsonObject(m), "latLng");
        }
        String addr = loc.address;
        if (addr != null) JsonFields.putString(l1, "address", addr);
        String lbl = loc.label;
        if (lbl != null) JsonFields.putString(l1, "label", lbl);
        return l1.a();
    }

    /**
     * Maps a step to the SpanKind constant whose name encodePlan writes as that step's "type"; an
     * unknown class reaches Preconditions.throwMissingBranch.
     */
    public static SpanKind stepKindOf(Span step) {
        if (step instanceof HomeScreenNotificationAction) {
            return SpanKind.HomeScreenWidget;
        }
        if (step instanceof NotificationAction) {
            return SpanKind.Notification;
        }
        if (step instanceof OverlayAction) {
            return SpanKind.Overlay;
        }
        if (step instanceof SetAlarmAction) {
            return SpanKind.SetAlarm;
        }
        if (step instanceof DeviceAction) {
            return SpanKind.Device;
        }
        if (step instanceof AlertAction) {
            return SpanKind.Alert;
        }
        Preconditions.throwMissingBranch();
        return null;
    }

    /**
     * Maps a condition to the ConditionType constant named by the "type" string that
     * encodeCondition writes for it; an unknown class reaches Preconditions.throwMissingBranch.
     */
    public static ConditionType conditionTypeOf(StyleNode rule) {
        if (rule instanceof GroupNode) {
            return ConditionType.DailyWindow;
        }
        if (rule instanceof BadgeNode) {
            return ConditionType.DayOfWeek;
        }
        if (rule instanceof DateRuleCondition) {
            return ConditionType.DateRule;
        }
        if (rule instanceof OptionNode) {
            return ConditionType.Place;
        }
        if (rule instanceof PlaceQuery) {
            return ConditionType.NearCategory;
        }
        if (rule instanceof LinkNode) {
            return ConditionType.AppInForeground;
        }
        if (rule instanceof AllOfNode) {
            return ConditionType.And;
        }
        if (rule instanceof AnyOfNode) {
            return ConditionType.Or;
        }
        if (rule instanceof NotNode) {
            return ConditionType.Not;
        }
        if (rule instanceof ContainsNode) {
            return ConditionType.SustainedFor;
        }
        if (rule instanceof MatchNode) {
            return ConditionType.Latched;
        }
        if (rule instanceof WrapperNode) {
            return ConditionType.Gate;
        }
        if (rule instanceof NotificationCondition) {
            return ConditionType.NotificationArriving;
        }
        if (rule instanceof ResolvedNode) {
            return ConditionType.Weather;
        }
        if (rule instanceof RowNode) {
            return ConditionType.AtDateTime;
        }
        if (rule instanceof ScreenOpenCondition) {
            return ConditionType.ScreenOpen;
        }
        if (rule instanceof LeafNode) {
            return ConditionType.SM2;
        }
        if (rule instanceof CheckTarget) {
            return ConditionType.Agentic;
        }
        if (rule instanceof CalendarCondition) {
            return ConditionType.Calendar;
        }
        if (rule instanceof ContactEventCondition) {
            return ConditionType.ContactEvent;
        }
        if (rule instanceof Arguments) {
            return ConditionType.Sun;
        }
        if (rule instanceof InputNode) {
            return ConditionType.NextAlarm;
        }
        if (rule instanceof DeviceStateCondition) {
            return ConditionType.DeviceState;
        }
        if (rule instanceof DividerNode) {
            return ConditionType.AppUsage;
        }
        if (rule instanceof ButtonNode) {
            return ConditionType.AppUnused;
        }
        if (rule instanceof GateStateData) {
            return ConditionType.GateState;
        }
        if (rule instanceof HeaderNode) {
            return ConditionType.Unlock;
        }
        if (rule instanceof FooterNode) {
            return ConditionType.PlaceUnused;
        }
        if (rule instanceof TextNode) {
            return ConditionType.ActivityRecognition;
        }
        Preconditions.throwMissingBranch();
        return null;
    }

    /**
     * Maps content to the ActionKind constant named by the "type" string encodeAction writes for
     * it, for example Snapshot to SavedSpot and MarkdownDocument to OcrDocument; an unknown class
     * reaches Preconditions.throwMissingBranch.
     */
    public static ActionKind actionKindOf(ContentBase action) {
        if (action instanceof AppReference) {
            return ActionKind.App;
        }
        if (action instanceof WebsiteLink) {
            return ActionKind.Website;
        }
        if (action instanceof WidgetState) {
            return ActionKind.Widget;
        }
        if (action instanceof TextContent) {
            return ActionKind.Text;
        }
        if (action instanceof TaskContent) {
            return ActionKind.Task;
        }
        if (action instanceof ChecklistContent) {
            return ActionKind.Checklist;
        }
        if (action instanceof TaskListContent) {
            return ActionKind.TaskList;
        }
        if (action instanceof NoteItem) {
            return ActionKind.Note;
        }
        if (action instanceof ImageContent) {
            return ActionKind.Image;
        }
        if (action instanceof Log) {
            return ActionKind.Log;
        }
        if (action instanceof SessionContent) {
            return ActionKind.Session;
        }
        if (action instanceof AddContentRequest) {
            return ActionKind.Add;
        }
        if (action instanceof NavigationTimeContent) {
            return ActionKind.ShowNavigationTime;
        }
        if (action instanceof ResultState) {
            return ActionKind.ShowWeather;
        }
        if (action instanceof WebsitePreviewContent) {
            return ActionKind.WebsitePreview;
        }
        if (action instanceof KeyReference) {
            return ActionKind.SM2;
        }
        if (action instanceof AgentResultContent) {
            return ActionKind.AgentResult;
        }
        if (action instanceof AgenticContent) {
            return ActionKind.Agentic;
        }
        if (action instanceof ContactEventContent) {
            return ActionKind.ContactEvent;
        }
        if (action instanceof ShowCalendarContent) {
            return ActionKind.ShowCalendar;
        }
        if (action instanceof ContactContent) {
            return ActionKind.Contact;
        }
        if (action instanceof SunTimesContent) {
            return ActionKind.SunTimes;
        }
        if (action instanceof CountdownContent) {
            return ActionKind.Countdown;
        }
        if (action instanceof Snapshot) {
            return ActionKind.SavedSpot;
        }
        if (action instanceof NowPlayingContent) {
            return ActionKind.NowPlaying;
        }
        if (action instanceof UsageDashboardContent) {
            return ActionKind.UsageDashboard;
        }
        if (action instanceof ModeContent) {
            return ActionKind.Mode;
        }
        if (action instanceof MarkdownDocument) {
            return ActionKind.OcrDocument;
        }
        Preconditions.throwMissingBranch();
        return null;
    }

    // Runs [loader] while collecting gate links from legacy conditions, then applies them.
    public static List runCollectingGateLinks(Action loader) {
        ThreadLocal<List> collector = tickCollector;
        // When an outer call has already installed a list, the loader runs directly, and its links
        // go to that outer list to be applied once by the outer call.
        if (collector.get() != null) {
            return (List) loader.get();
        }
        ArrayList links = new ArrayList();
        collector.set(links);
        try {
            List plans = (List) loader.get();
            // Links are applied with the current time only when at least one was collected;
            // otherwise the loaded plans are returned as they are.
            return !links.isEmpty() ? GateLinker.applyLinks(plans, links, System.currentTimeMillis()) : plans;
        } finally {
            // Removing the list in finally clears the thread's state even when the loader throws,
            // so a later decode on the same thread does not add to a stale list.
            collector.remove();
        }
    }

}
