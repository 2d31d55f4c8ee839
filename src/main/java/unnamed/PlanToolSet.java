/*
 * Declares two tool definitions with JSON input schemas and answers calls to them. callTool
 * dispatches on the tool name. list_plans sorts the plans from planSource, optionally narrows them
 * with a ranked text search, and returns one 50-item page with counts. get_plan resolves an id
 * through planStore and confirms the plan is still in planSource's list. It then serializes the
 * plan's steps, conditions and actions through a per-call Canvas2, which also mints place and
 * contact ids. Finally, enrichWithLabels walks the resulting tree and adds app and calendar names.
 */
package unnamed;
import kotlinx.serialization.json.JsonLiteral;
import kotlin.collections.IndexedValue;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The two read-only tools the model can call: `list_plans`, a paged and searchable catalog of the user's active plans, and `get_plan`, one plan read back in full. */
public final class PlanToolSet implements ToolProvider {
    /**
     * Built once in the static initializer and shared by every instance.
     */
    public static final JsonObject listPlansSchema;
    public final DeckStore planStore;
    public final DeckStore placeLookup;
    public final DeckStore contactLookup;
    public final ActionCallback planSource;
    public final Transformer appLabelResolver;
    public final Transformer calendarNameResolver;
    public final List tools;

    static {
        JsonObjectBuilder schema = ComposeErrors.objectOf("type", "object");
        ModifierExtKt.putBoolean(schema, "additionalProperties", Boolean.FALSE);
        ArrayList required = new ArrayList<>();
        // The required array stays empty, so query and page are both optional, while
        // additionalProperties false rejects any other key.
        schema.put(new JsonArray(required), "required");
        LinkedHashMap properties = new LinkedHashMap<>();
        LinkedHashMap map = new LinkedHashMap<>();
        ComposeErrors.putPrimitive("string", map, "type");
        ComposeErrors.putPrimitive("A topic to search the user's plans for (e.g. \"gym\", \"morning\"). Matches a plan's name and everything inside it. Null to browse the list instead.", map, "description");
        MapInlines.putObject(map, properties, "query");
        LinkedHashMap map2 = new LinkedHashMap<>();
        ComposeErrors.putPrimitive("integer", map2, "type");
        ComposeErrors.putPrimitive("Which page of results to return, starting at 1. Null means the first page. Only useful when a previous reply's `pageCount` was above 1.", map2, "description");
        MapInlines.putObject(map2, properties, "page");
        schema.put(new JsonObject(properties), "properties");
        listPlansSchema = schema.build();
    }

    public PlanToolSet(DeckStore planStore, DeckStore placeLookup, DeckStore contactLookup, CalendarNameLookup calendarNameResolver) {
        // planSource is always this fixed supplier, whatever the caller passes. App labels always
        // come from InstalledAppsCache.
        LambdaSupplier activePlans = new LambdaSupplier((byte) 20);
        Transformer labelFor = appId -> InstalledAppsCache.INSTANCE.labelFor((String) appId);
        this.planStore = planStore;
        this.placeLookup = placeLookup;
        this.contactLookup = contactLookup;
        this.planSource = activePlans;
        this.appLabelResolver = labelFor;
        this.calendarNameResolver = calendarNameResolver;
        // The list keeps this order: list_plans first, then get_plan.
        ToolDefinition[] definitions = new ToolDefinition[2];
        definitions[0] = new ToolDefinition(listPlansSchema, "list_plans", "Lists the user's ACTIVE plans — the ones they already have set up — each as an id, name and one-line summary, newest first. Read-only. Call this ONLY when the user points at a plan they already have (\"change my morning plan\", \"stop the evening one\", \"also remind me on weekends\"), so you can edit it via targetPlanId instead of creating a near-duplicate. A fresh request is not that — build it rather than checking first; this call costs a whole round trip. Use a returned id with get_plan to read that plan in full. Pass `query` to search by topic — it matches a plan's name and every word inside it, so \"gym\" finds a plan whose middle step mentions the gym — or leave it null to browse. The reply carries `pageCount`; if a query found nothing and `pageCount` is above 1, page through before telling the user it is gone.");
        JsonObjectBuilder getPlanSchema = ComposeErrors.objectOf("type", "object");
        ModifierExtKt.putBoolean(getPlanSchema, "additionalProperties", Boolean.FALSE);
        ArrayList required = new ArrayList<>();
        JsonPrimitive planIdKey = JsonElementKt.JsonPrimitive("planId");
        required.add(planIdKey);
        // planId is the only required property, and the only one declared.
        getPlanSchema.put(new JsonArray(required), "required");
        LinkedHashMap properties = new LinkedHashMap<>();
        LinkedHashMap map3 = new LinkedHashMap<>();
        ComposeErrors.putPrimitive("string", map3, "type");
        ComposeErrors.putPrimitive("A plan id returned by list_plans (e.g. plan_0001), copied exactly.", map3, "description");
        MapInlines.putObject(map3, properties, "planId");
        getPlanSchema.put(new JsonObject(properties), "properties");
        definitions[1] = new ToolDefinition(getPlanSchema.build(), "get_plan", "Reads one of the user's ACTIVE plans in full, by its id (from list_plans). Call this when you need a plan's exact steps, conditions and actions — e.g. before changing it, or to check whether it already covers what the user is asking for. Returns the plan in exactly the shape you emit — so an edit copies what it keeps, placeIds and contactIds included (they are minted for this conversation) — or an error if the id is unknown. Condition and HomeScreenWidget ids are the real ones, which a card or GateState in another plan can name. A few read-only keys ride along that you never copy back: `appLabel` / `calendarName` beside an app or calendar id, `name` / `placeName` / `address` beside a placeId, `displayName` beside a contactId, a Gate's `closed` (ticked off right now), a note's `bodyLength` (its text stays on the phone, so `body` reads empty), a log's `entryCount` and a parked-car card's `parked`.");
        // Built once here; getTools hands out this same list on every call.
        this.tools = Lists.listOf(definitions);
    }

    /**
     * Produces {"success": false, "error": message}, with success as a non-string literal. Every
     * get_plan failure is reported this way instead of being thrown.
     */
    public static JsonObject errorResult(String message) {
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("success", new JsonLiteral(Boolean.FALSE, false, null));
        ComposeErrors.putPrimitive(message, map, "error");
        return new JsonObject(map);
    }

    @Override
    public final List getTools() {
        return this.tools;
    }

    @Override
    public final Object callTool(String name, JsonObject input, Continuation continuation) {
        // Names must match exactly. Anything other than the two tool names ends at
        // AppContext.reject at the bottom of this method.
        boolean isListPlans = Intrinsics.areEqual(name, "list_plans");
        DeckStore deckStore = this.planStore;
        ActionCallback actionCallback = this.planSource;
        if (isListPlans) {
            // Sorted once per call. This order sets both the positions handed to the search and
            // the order of the pages.
            List plans = CollectionsKt.sortedWith((Iterable) actionCallback.invoke(), new SortComparator((byte) 5));
            JsonElement queryElement = (JsonElement) input.get("query");
            String query;
            if (queryElement != null) {
                // getJsonPrimitive throws when query is a JSON object or array. A missing key,
                // JSON null and a blank string all end up as null below, which means browse.
                JsonPrimitive queryPrimitive = JsonElementKt.getJsonPrimitive(queryElement);
                if (queryPrimitive instanceof JsonNull) {
                    query = null;
                } else {
                    query = queryPrimitive.getContent();
                }
                if (query == null || StringsKt.isBlank(query)) {
                    query = null;
                }
            } else {
                query = null;
            }
            boolean matched = false;
            // Position of each plan id in the sorted list, handed to the search.
            IndexingIterable indexed = new IndexingIterable(new IterableAdapter(plans, (byte) 0), (byte) 0);
            int capacity = MapsKt.mapCapacity(IterableSizes.collectionSizeOrDefault(indexed, 10));
            // The map's initial capacity is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap positions = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = indexed.iterator();
            while (true) {
                IndexingIterator indexing = (IndexingIterator) iterator;
                // The loop checks the wrapped source iterator directly and stops once it is
                // exhausted.
                if (!indexing.source.hasNext()) {
                    break;
                }
                IndexedValue indexedPlan = (IndexedValue) indexing.next();
                int index = indexedPlan.getIndex();
                // If two plans share an id, the later index overwrites the earlier one.
                positions.put(((Plan) indexedPlan.getValue()).id, index);
            }
            RankLookup rank = new RankLookup(positions, (byte) 1);
            List searched;
            if (query != null) {
                // Search runs only with a non-blank query, and uses the sorted positions as the
                // rank.
                searched = SearchUtils.filterBy(plans, query, new PlanTextSelectors((byte) 14), rank);
            } else {
                searched = null;
            }
            if (searched != null && !searched.isEmpty()) {
                matched = true;
            }
            // A search with no hits leaves plans as the full sorted list, with matched still
            // false. So a query that finds nothing returns the unfiltered catalog, and matched
            // tells the caller so.
            if (searched != null) {
                if (searched.isEmpty()) {
                    searched = null;
                }
                if (searched != null) {
                    plans = searched;
                }
            }
            JsonElement pageElement = (JsonElement) input.get("page");
            Integer integer;
            int page;
            // A missing page, or one whose content is not an integer, becomes page 1.
            if (pageElement != null && (integer = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(pageElement))) != null) {
                page = integer;
            } else {
                page = 1;
            }
            // Ceiling of size/50, never below 1. 0 plans give max(1, 49/50) = 1; 120 plans give
            // 169/50 = 3.
            int pageCount = Math.max(1, (plans.size() + 50 - 1) / 50);
            // Out-of-range pages are clamped rather than rejected. With 3 pages, page 0 becomes 1
            // and page 9 becomes 3.
            int page2 = RangesKt.coerceIn(page, 1, pageCount);
            int start = (page2 - 1) * 50;
            // For page 3 of 120, start is 100 and end is min(150, 120) = 120, so 20 plans are
            // returned. With no plans, start and end are both 0 and the page is empty.
            int end = Math.min(start + 50, plans.size());
            Iterable page3 = plans.subList(start, end);
            JsonObjectBuilder root = new JsonObjectBuilder();
            // count is the size of the filtered or full list, not the number of plans on this
            // page.
            root.put(JsonElementKt.JsonPrimitive(Integer.valueOf(plans.size())), "count");
            root.put(JsonElementKt.JsonPrimitive(Integer.valueOf(page2)), "page");
            ComposeErrors.putInt(pageCount, root, "pageCount");
            // matched appears only when a query was given, so a browse reply has no such key.
            if (query != null) {
                ModifierExtKt.putBoolean(root, "matched", matched);
            }
            ArrayList plansArray = new ArrayList<>();
            for (Plan plan : (Iterable<Plan>) page3) {
                JsonObjectBuilder item = new JsonObjectBuilder();
                // This id comes from planStore and is the one get_plan later resolves.
                ModifierExtKt.putString(item, "id", deckStore.idFor(plan));
                ModifierExtKt.putString(item, "name", plan.name);
                String summary = plan.describeFirstStep();
                // A plan with no first-step description gets an empty summary, never a missing
                // one.
                String str = summary == null ? "" : summary;
                ModifierExtKt.putString(item, "summary", str);
                plansArray.add(item.build());
            }
            root.put(new JsonArray(plansArray), "plans");
            return root.build();
        }
        if (Intrinsics.areEqual(name, "get_plan")) {
            // planId goes through the same normalization as query: missing, JSON null or blank all
            // count as absent.
            JsonElement idElement = (JsonElement) input.get("planId");
            String planId;
            if (idElement != null) {
                JsonPrimitive idPrimitive = JsonElementKt.getJsonPrimitive(idElement);
                if (idPrimitive instanceof JsonNull) {
                    planId = null;
                } else {
                    planId = idPrimitive.getContent();
                }
                if (planId == null || StringsKt.isBlank(planId)) {
                    planId = null;
                }
            } else {
                planId = null;
            }
            if (planId == null) {
                return errorResult("Missing required field: planId. Use a plan id from list_plans, copied exactly.");
            }
            // Resolving the id happens before the active check, so an id planStore does not know
            // gets the unknown-id error.
            Plan stored = deckStore.resolve(planId);
            if (stored == null) {
                return errorResult("Unknown plan id '" + planId + "'. Use a plan id exactly as returned by list_plans — do not guess. Do not repeat this call with the same id.");
            }
            // A resolvable id is not enough. The plan must still be in the active list, matched by
            // Plan.id.
            Iterator it2 = ((Iterable) actionCallback.invoke()).iterator();
            Object candidate;
            // Linear scan of a fresh planSource result; it stops at the first plan whose Plan.id
            // equals the stored plan's id.
            do {
                if (!it2.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it2.next();
            } while (!Intrinsics.areEqual(((Plan) candidate).id, stored.id));
            Plan active = (Plan) candidate;
            // The stored name is included so the reply can say which plan went away.
            if (active == null) {
                return errorResult("The plan '" + planId + "' (\"" + stored.name + "\") has been deleted since and is no longer active. Don't edit it; if the user wants it, propose it fresh.");
            }
            LinkedHashMap root2 = new LinkedHashMap<>();
            // The id is echoed exactly as the caller sent it.
            ComposeErrors.putPrimitive(planId, root2, "planId");
            // One Canvas2 serves every step and action in this reply, and it is given the place
            // and contact lookups for registering ids.
            Canvas2 canvas = new Canvas2(this.placeLookup, this.contactLookup);
            LinkedHashMap planJson = new LinkedHashMap<>();
            ComposeErrors.putPrimitive(active.name, planJson, "name");
            Iterable steps = active.steps;
            // Steps keep their stored order in the JSON array.
            ArrayList stepsJson = new ArrayList<>(IterableSizes.collectionSizeOrDefault(steps, 10));
            for (ConditionRequest conditionRequest : (Iterable<ConditionRequest>) steps) {
                JsonObjectBuilder stepJson = new JsonObjectBuilder();
                ModifierExtKt.putString(stepJson, "name", conditionRequest.name);
                StyleNode rootCondition = conditionRequest.condition;
                List rules;
                if (rootCondition != null) {
                    LinkedHashMap rulesById = new LinkedHashMap<>();
                    Canvas2.collectRules(rulesById, canvas, rootCondition);
                    // collectRules fills the map starting from the root condition, and its values
                    // become the conditions list in insertion order.
                    rules = CollectionsKt.toList((Iterable) rulesById.values());
                } else {
                    rules = null;
                }
                if (rules == null) {
                    // A step with no root condition still gets a conditions array, empty in that
                    // case.
                    rules = EmptyList.INSTANCE;
                }
                stepJson.put(new JsonArray(rules), "conditions");
                ModifierExtKt.putString(stepJson, "rootConditionId", rootCondition != null ? rootCondition.getName() : null);
                Iterable actions = conditionRequest.actions;
                ArrayList actionsJson = new ArrayList<>(IterableSizes.collectionSizeOrDefault(actions, 10));
                for (Entry action : (Iterable<Entry>) actions) {
                    JsonObjectBuilder actionJson = new JsonObjectBuilder();
                    // Each action subtype is written with its own type string and fields, and
                    // content is serialized through the shared canvas.
                    if (action instanceof HomeScreenNotificationAction) {
                        ModifierExtKt.putString(actionJson, "type", "HomeScreenWidget");
                        HomeScreenNotificationAction widget = (HomeScreenNotificationAction) action;
                        ModifierExtKt.putString(actionJson, "id", widget.id);
                        ModifierExtKt.putString(actionJson, "priority", widget.priority.name());
                        actionJson.put(canvas.toActionJson(widget.content), "content");
                    } else if (action instanceof NotificationAction) {
                        ModifierExtKt.putString(actionJson, "type", "Notification");
                        NotificationAction notification = (NotificationAction) action;
                        ModifierExtKt.putString(actionJson, "title", notification.title);
                        ModifierExtKt.putString(actionJson, "body", notification.body);
                        Node notificationContent = notification.content;
                        // Notification content is optional; when absent, the key is still written,
                        // with an explicit JSON null.
                        actionJson.put(notificationContent != null ? canvas.toActionJson(notificationContent) : JsonNull.INSTANCE, "content");
                    } else if (action instanceof OverlayAction) {
                        ModifierExtKt.putString(actionJson, "type", "Overlay");
                        OverlayAction overlay = (OverlayAction) action;
                        actionJson.put(canvas.toActionJson(overlay.content), "content");
                        DismissPolicy dismiss = overlay.dismiss;
                        JsonObject dismissJson;
                        // An AnyOf policy is flattened into an options array of single triggers.
                        // Any other policy is written as one trigger object.
                        if (dismiss instanceof AnyOfDismiss) {
                            LinkedHashMap anyOf = new LinkedHashMap<>();
                            ComposeErrors.putPrimitive("AnyOf", anyOf, "kind");
                            Iterable options = Canvas2.flattenTrigger(dismiss);
                            ArrayList optionsJson = new ArrayList<>(IterableSizes.collectionSizeOrDefault(options, 10));
                            for (DismissPolicy option : (Iterable<DismissPolicy>) options) {
                                optionsJson.add(Canvas2.toTriggerJson(option));
                            }
                            anyOf.put("options", new JsonArray(optionsJson));
                            dismissJson = new JsonObject(anyOf);
                        } else {
                            dismissJson = Canvas2.toTriggerJson(dismiss);
                        }
                        actionJson.put(dismissJson, "dismiss");
                        ModifierExtKt.putBoolean(actionJson, "fullscreen", overlay.fullscreen);
                    } else if (action instanceof SetAlarmAction) {
                        ModifierExtKt.putString(actionJson, "type", "SetAlarm");
                        SetAlarmAction alarm = (SetAlarmAction) action;
                        ModifierExtKt.putString(actionJson, "kind", alarm.kind.name());
                        actionJson.put(JsonElementKt.JsonPrimitive(Integer.valueOf(alarm.hour)), "hour");
                        actionJson.put(JsonElementKt.JsonPrimitive(Integer.valueOf(alarm.minute)), "minute");
                        actionJson.put(JsonElementKt.JsonPrimitive(Integer.valueOf(alarm.durationSeconds)), "durationSeconds");
                        ModifierExtKt.putString(actionJson, "message", alarm.message);
                        Set days = alarm.days;
                        // An empty day set is written as JSON null rather than an empty array.
                        if (days.isEmpty()) {
                            days = null;
                        }
                        JsonElement daysJson;
                        if (days != null) {
                            // DayOfWeek sorts by enum order from Monday to Sunday, so {SUNDAY,
                            // MONDAY} is written as ["MONDAY","SUNDAY"].
                            Iterable sortedDays = CollectionsKt.sorted((Iterable) days);
                            ArrayList dayNames = new ArrayList<>(IterableSizes.collectionSizeOrDefault(sortedDays, 10));
                            for (DayOfWeek day : (Iterable<DayOfWeek>) sortedDays) {
                                dayNames.add(JsonElementKt.JsonPrimitive(day.name()));
                            }
                            daysJson = new JsonArray(dayNames);
                        } else {
                            daysJson = JsonNull.INSTANCE;
                        }
                        actionJson.put(daysJson, "days");
                    } else if (action instanceof DeviceAction) {
                        ModifierExtKt.putString(actionJson, "type", "Device");
                        DeviceAction device = (DeviceAction) action;
                        Double longitude = device.longitude;
                        DeviceActionKind kind = device.kind;
                        String label = device.label;
                        ModifierExtKt.putString(actionJson, "kind", kind.name());
                        ModifierExtKt.putString(actionJson, "data", device.data);
                        Double latitude;
                        String placeId;
                        // A placeId is minted only for NAVIGATE actions that have both latitude
                        // and longitude, with the label as the place name, or "" if there is no
                        // label.
                        if (kind == DeviceActionKind.NAVIGATE && (latitude = device.latitude) != null && longitude != null) {
                            String str2 = label == null ? "" : label;
                            placeId = canvas.placeId(str2, null, latitude, longitude);
                        } else {
                            placeId = null;
                        }
                        ModifierExtKt.putString(actionJson, "placeId", placeId);
                        String contact = device.phoneNumber;
                        String contactId;
                        // A contactId is registered only for a non-blank phone number. The
                        // record's name is the label, or the number itself when there is no label.
                        if (contact != null) {
                            if (StringsKt.isBlank(contact)) {
                                contact = null;
                            }
                            if (contact != null) {
                                contactId = ((DeckStore) canvas.contactStore).register(new ContactRecord(label == null ? contact : label, contact, null, ""));
                            } else {
                                contactId = null;
                            }
                        } else {
                            contactId = null;
                        }
                        ModifierExtKt.putString(actionJson, "contactId", contactId);
                        ModifierExtKt.putString(actionJson, "app", device.app);
                        ModifierExtKt.putString(actionJson, "label", label);
                    } else {
                        // Any Entry that is none of the handled subtypes goes to noBranchMatched,
                        // and the null return follows it.
                        if (!(action instanceof AlertAction)) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        ModifierExtKt.putString(actionJson, "type", "Alert");
                        AlertAction alert = (AlertAction) action;
                        ModifierExtKt.putString(actionJson, "title", alert.title);
                        ModifierExtKt.putString(actionJson, "body", alert.body);
                        ModifierExtKt.putString(actionJson, "sound", alert.sound.name());
                        ModifierExtKt.putString(actionJson, "haptics", alert.haptics.name());
                        ComposeErrors.putInt(alert.durationSeconds, actionJson, "durationSeconds");
                        Escalation escalation = alert.escalation;
                        JsonElement escalationJson;
                        // escalation is either an object with everySeconds and rounds, or an
                        // explicit JSON null.
                        if (escalation != null) {
                            Map escalationMap = new LinkedHashMap<>();
                            escalationMap.put("everySeconds", JsonElementKt.JsonPrimitive(Integer.valueOf(escalation.everySeconds)));
                            escalationMap.put("rounds", JsonElementKt.JsonPrimitive(Integer.valueOf(escalation.rounds)));
                            escalationJson = new JsonObject(escalationMap);
                        } else {
                            escalationJson = JsonNull.INSTANCE;
                        }
                        actionJson.put(escalationJson, "escalation");
                        ModifierExtKt.putBoolean(actionJson, "takeover", alert.takeover);
                    }
                    actionsJson.add(actionJson.build());
                }
                stepJson.put(new JsonArray(actionsJson), "actions");
                stepsJson.add(stepJson.build());
            }
            planJson.put("steps", new JsonArray(stepsJson));
            // Labels are added in a single pass over the finished plan tree, so every nested appId
            // or calendarId is reached.
            JsonElement plan = enrichWithLabels(new JsonObject(planJson));
            root2.put("plan", plan);
            return new JsonObject(root2);
        }
        // The null return follows the reject call for an unknown tool name.
        AppContext.reject(name, "Unknown tool: ");
        return null;
    }

    /** Copies the element tree, adding `appLabel` beside an app id and `calendarName` beside a calendar id where they are missing. */
    public final JsonElement enrichWithLabels(JsonElement element) {
        if (element instanceof JsonObject) {
            JsonObject object = (JsonObject) element;
            // containsKey means an existing appLabel key, even a JSON null, blocks a new label.
            boolean hasAppLabel = object.containsKey("appLabel");
            String label = null;
            String str;
            if (!hasAppLabel) {
                Object appIdValue = object.get("appId");
                JsonPrimitive jsonPrimitive = appIdValue instanceof JsonPrimitive ? (JsonPrimitive) appIdValue : null;
                String appId;
                if (jsonPrimitive != null) {
                    appId = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
                    if (appId == null || StringsKt.isBlank(appId)) {
                        appId = null;
                    }
                } else {
                    appId = null;
                }
                // When appId is missing, null or blank, packageName is used instead. So
                // {"packageName":"x"} is still labelled.
                if (appId == null) {
                    Object packageNameValue = object.get("packageName");
                    JsonPrimitive jsonPrimitive3 = packageNameValue instanceof JsonPrimitive ? (JsonPrimitive) packageNameValue : null;
                    if (jsonPrimitive3 != null) {
                        appId = jsonPrimitive3 instanceof JsonNull ? null : jsonPrimitive3.getContent();
                        if (appId == null || StringsKt.isBlank(appId)) {
                            appId = null;
                        }
                    } else {
                        appId = null;
                    }
                }
                // The resolver may return null, in which case no appLabel key is added below.
                str = appId != null ? (String) this.appLabelResolver.map(appId) : null;
            } else {
                str = null;
            }
            if (!object.containsKey("calendarName")) {
                Object calendarIdValue = object.get("calendarId");
                JsonPrimitive jsonPrimitive4 = calendarIdValue instanceof JsonPrimitive ? (JsonPrimitive) calendarIdValue : null;
                Long idValue;
                if (jsonPrimitive4 != null) {
                    String calendarId = jsonPrimitive4 instanceof JsonNull ? null : jsonPrimitive4.getContent();
                    // Only a calendarId whose content parses as a long is looked up: "12" becomes
                    // 12, while "abc" or "" give no calendarName.
                    idValue = calendarId != null ? NumberParsing.toLongOrNull(calendarId) : null;
                } else {
                    idValue = null;
                }
                if (idValue != null) {
                    label = (String) this.calendarNameResolver.map(idValue);
                }
            }
            JsonObjectBuilder builder = new JsonObjectBuilder();
            // Child values are enriched first, and the existing keys keep their order. Any new
            // label keys are appended after them.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) element).entrySet()) {
                String key = (String) entry.getKey();
                builder.put(enrichWithLabels((JsonElement) entry.getValue()), key);
            }
            if (str != null) {
                ModifierExtKt.putString(builder, "appLabel", str);
            }
            if (label != null) {
                ModifierExtKt.putString(builder, "calendarName", label);
            }
            return builder.build();
        }
        if (element instanceof JsonArray) {
            ArrayList items = new ArrayList<>();
            // Arrays are rebuilt element by element, so objects nested inside arrays are enriched
            // too.
            for (JsonElement item : (Iterable<JsonElement>) (Iterable) element) {
                items.add(enrichWithLabels(item));
            }
            return new JsonArray(items);
        }
        // Primitives and JSON null are returned unchanged.
        return element;
    }
}
