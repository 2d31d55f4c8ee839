/*
 * Parses one JSON response object into an outcome: a single plan turn, a batch of plan edit, add
 * and delete operations, a clarifying question, or an answer with content cards. It returns null
 * when a needed part is missing or empty. parseResponse switches on the `kind` field and passes
 * plan objects to parsePlan. parsePlan walks the steps, collects each step's condition specs,
 * links them into a tree from the root id through resolveCondition, and parses the step's actions,
 * calling parseCard and parseDismiss for embedded content. The small field readers near the end
 * set the policy used everywhere: lenient readers return null for absent or JSON-null values,
 * while the require* readers end in a Preconditions failure. Several switches pick branches by
 * enum ordinal, so parsing depends on those enums' declaration order.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;

import android.util.Log;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. No instance is ever needed, and no per-call state lives in fields, so
 * calls with different JSON objects do not affect one another.
 */
public abstract class PlanResponseParser {

    /** Matches a standalone word `null`, case-insensitive. */
    public static final PatternMatcher nullWordRegex = new PatternMatcher("\\bnull\\b", PatternOption.IGNORE_CASE);

    /**
     * Entry point for a whole response object. Each recognised `kind` validates its own fields and
     * builds one outcome type. A failed check logs through Check and gives null instead of a
     * partial result. A missing `kind`, or a value the switch does not list, falls through to the
     * shared report at the end.
     */
    public static PlanOutcome parseResponse(JsonObject jsonObject) {
        // optionalString gives null both when `kind` is absent and when it is JSON null, and both
        // skip the switch.
        String kind = optionalString(jsonObject, "kind");

        if (kind != null) {
            switch (kind) {
                case "plan": {
                    // objectField treats a JSON-null `plan` the same as an absent one, so both
                    // reach the warning below.
                    JsonObject planJson = objectField(jsonObject, "plan");
                    if (planJson == null) {
                        Check.warn("kind=\"plan\" but `plan` is missing/null");
                        return null;
                    }
                    // parsePlan returns null for a plan with no steps or a step whose root id does
                    // not fit its conditions, and that null ends the whole response.
                    Plan plan = parsePlan(planJson);
                    if (plan == null) {
                        return null;
                    }
                    Boolean ephemeralFlag = booleanField(jsonObject, "ephemeral");
                    // a plan only counts as ephemeral when none of its steps has a root condition
                    boolean ephemeral = false;
                    // Worked case: with `ephemeral: true` and two steps whose roots are null and a
                    // condition node, the loop reaches the second step and resets the flag to
                    // false. When the field is absent, or booleanField cannot read it as a
                    // boolean, the result stays false without scanning the steps.
                    if (ephemeralFlag != null ? ephemeralFlag.booleanValue() : false) {
                        ephemeral = true;
                        for (Object step : plan.steps) {
                            if (((Line) step).rootCondition != null) {
                                ephemeral = false;
                                break;
                            }
                        }
                    }
                    // The target id stays null when absent, and the answer passes through
                    // wordField, so text such as "null" or bare punctuation comes through as null.
                    String targetPlanId = optionalString(jsonObject, "targetPlanId");
                    String answer = wordField(jsonObject, "answer");
                    List capabilities = parseCapabilities(jsonObject);
                    return new PlanTurn(plan, targetPlanId, answer, ephemeral, capabilities);
                }
                case "plans": {
                    // requireArray fails when `operations` is absent entirely, while an empty
                    // array reaches the empty-list check after the loop.
                    JsonArray operationsJson = requireArray(jsonObject, "operations");

                    // Presizes the list from the array through CollectionUtils2.defaultCapacity,
                    // with 10 passed as the fallback argument.
                    ArrayList operationList = new ArrayList<>(CollectionUtils2.defaultCapacity(operationsJson, 10));

                    for (JsonElement o : (List<JsonElement>) operationsJson) {
                        JsonObject operationJson = JsonElements.asObject(o);
                        // The action name is lowercased with Locale.ROOT, so "Edit", "EDIT" and
                        // "edit" all select the same branch whatever the device locale.
                        String action = requireString(operationJson, "action").toLowerCase(Locale.ROOT);
                        Object operation;
                        switch (action) {
                            case "edit": {
                                JsonObject editPlanJson = objectField(operationJson, "plan");
                                if (editPlanJson == null) {
                                    Check.warn("operation action=\"edit\" but `plan` is missing/null");
                                    // A single malformed operation returns null for the whole
                                    // response, dropping the operations already collected in this
                                    // loop.
                                    return null;
                                }
                                Plan editPlan = parsePlan(editPlanJson);
                                if (editPlan == null) {
                                    return null;
                                }
                                // An edit needs both a parseable plan and the id of the plan it
                                // replaces. Either one missing rejects the response.
                                String editTarget = optionalString(operationJson, "targetPlanId");
                                if (editTarget == null) {
                                    Check.warn("operation action=\"edit\" but `targetPlanId` is missing/null");
                                    return null;
                                }
                                operation = new EditPlan(editPlan, editTarget);
                                break;
                            }
                            case "add": {
                                JsonObject newPlanJson = objectField(operationJson, "plan");
                                if (newPlanJson == null) {
                                    Check.warn("operation action=\"add\" but `plan` is missing/null");
                                    return null;
                                }
                                Plan newPlan = parsePlan(newPlanJson);
                                if (newPlan == null) {
                                    return null;
                                }
                                // An add takes only the plan. Any `targetPlanId` on the operation
                                // is not read.
                                operation = new AddPlan(newPlan);
                                break;
                            }
                            case "delete": {
                                String deleteTarget = optionalString(operationJson, "targetPlanId");
                                if (deleteTarget == null) {
                                    Check.warn("operation action=\"delete\" but `targetPlanId` is missing/null");
                                    return null;
                                }
                                // The plan name is optional for a delete, and only the target id
                                // is required.
                                String deleteName = optionalString(operationJson, "planName");
                                operation = new DeletePlan(deleteTarget, deleteName);
                                break;
                            }
                            default:
                                // An unrecognised action throws instead of returning null, so the
                                // caller sees an exception here rather than the null used for
                                // missing fields.
                                throw new IllegalStateException("Unknown plan operation action: ".concat(action));
                        }

                        operationList.add(operation);
                    }

                    // An operations array that yields nothing, such as `[]`, is reported and
                    // rejected rather than turned into an empty batch.
                    if (operationList.isEmpty()) {
                        Check.report("kind=\"plans\" but `operations` is empty");
                        return null;
                    } else {
                        String answer = wordField(jsonObject, "answer");
                        List capabilities = parseCapabilities(jsonObject);
                        return new PlanOperations(answer, operationList, capabilities);
                    }
                }
                case "question": {
                    // wordField filters placeholder text, so a question of "null" or only
                    // punctuation counts as missing.
                    String question = wordField(jsonObject, "question");
                    if (question != null) {
                        JsonArray optionsJson = arrayField(jsonObject, "options");
                        List options = EmptyList.INSTANCE;
                        if (optionsJson != null) {
                            ArrayList optionList = new ArrayList<>();
                            options = optionList;
                            for (JsonElement o : (List<JsonElement>) optionsJson) {
                                // Each option is read as primitive text and trimmed. Blank strings
                                // and JSON nulls are dropped, so `["  Yes ", "", null]` becomes
                                // `["Yes"]`. With no `options` array the immutable empty list is
                                // kept.
                                String content = primitiveContent(JsonElements.asPrimitive(o));
                                String trimmed = content != null ? StringChecks.trim(content).toString() : null;
                                if (trimmed != null && trimmed.length() != 0) {
                                    optionList.add(trimmed);
                                }
                            }
                        }

                        List capabilities = parseCapabilities(jsonObject);
                        return new PlanStepsTurn(question, options, capabilities);
                    } else {
                        Check.warn("kind=\"question\" but `question` has no words in it");
                        return null;
                    }
                }
                case "cards":
                    // A `cards` kind is recognised but deliberately produces no outcome from this
                    // parser.
                    Check.warn("kind=\"cards\" is resolved by the planning service, not here");
                    return null;
                case "answer": {
                    // As with questions, wordField decides whether the answer text has any real
                    // words before any content is parsed.
                    String answer = wordField(jsonObject, "answer");
                    if (answer != null) {
                        JsonArray answerContentJson = arrayField(jsonObject, "answerContent");
                        List answerContent;
                        if (answerContentJson != null) {
                            ArrayList contentList = new ArrayList<>(CollectionUtils2.defaultCapacity(answerContentJson, 10));
                            for (JsonElement o : (List<JsonElement>) answerContentJson) {
                                // Each element must be an object and is built by parseCard. Errors
                                // raised inside parseCard are not caught here, so one bad card
                                // ends the whole parse with an exception.
                                contentList.add(parseCard(JsonElements.asObject(o)));
                            }
                            answerContent = contentList;
                        } else {
                            answerContent = EmptyList.INSTANCE;
                        }

                        // Options are filtered exactly as in the question branch: trimmed, with
                        // blanks and JSON nulls removed.
                        JsonArray optionsJson = arrayField(jsonObject, "options");
                        List options = EmptyList.INSTANCE;
                        if (optionsJson != null) {
                            ArrayList optionList = new ArrayList<>();
                            options = optionList;
                            for (JsonElement o : (List<JsonElement>) optionsJson) {
                                String content = primitiveContent(JsonElements.asPrimitive(o));
                                String trimmed = content != null ? StringChecks.trim(content).toString() : null;
                                if (trimmed != null && trimmed.length() != 0) {
                                    optionList.add(trimmed);
                                }
                            }
                        }

                        List capabilities = parseCapabilities(jsonObject);
                        return new Answer(answer, answerContent, options, capabilities);
                    }

                    Check.warn("kind=\"answer\" but `answer` has no words in it");
                    return null;
                }
                default:
                    break;
            }
        }
        // Reached for a null `kind` and for any name not handled above, and the value is passed
        // along to the report as it is, null included.
        Check.reportWith(kind, "Unknown response kind: ");
        return null;
    }

    /**
     * Like `optionalString`, but strips a leading `null` and returns null unless
     * a letter or digit remains outside standalone `null` words.
     */
    public static String wordField(JsonObject jsonObject, String key) {
        // A missing or JSON-null field is null at once, before any regex work.
        String raw = optionalString(jsonObject, key);
        if (raw == null) {
            return null;
        } else {
            // Strips a prefix of whitespace, colons, commas and quotes, plus one optional leading
            // `null` word and its trailing separators, then trims. For example `" :\"null, Hello"`
            // becomes `"Hello"`.
            String trimmed = StringChecks.trim(leadingNullRegex.replaceAll(raw, "")).toString();
            if (trimmed == null) {
                return null;
            } else {
                // The null-word removal only feeds the letter check. The value returned is
                // `trimmed`, so `"Hi null there"` comes back unchanged because `"Hi  there"` still
                // has letters.
                String withoutNulls = nullWordRegex.replaceAll(trimmed, "");

                // Returns at the first letter or digit. Input such as `"null null"` strips to an
                // empty string and `"!!!"` has none, so both give null.
                for (int i = 0; i < withoutNulls.length(); ++i) {
                    char c = withoutNulls.charAt(i);
                    if (Character.isLetterOrDigit(c)) {
                        return trimmed;
                    }
                }

                return null;
            }
        }
    }

    /**
     * Matches at the start only: any run of whitespace, colons, commas or double quotes, then
     * optionally the word `null` followed by whitespace, colons, commas or closing braces or
     * brackets. Case is ignored, so `NULL:` is stripped as well.
     */
    public static final PatternMatcher leadingNullRegex = new PatternMatcher("^[\\s:,\"]*(null\\b[\\s:,}\\]]*)?", PatternOption.IGNORE_CASE);

    /**
     * Reads the optional `ticks` array of a card into gate results. Elements that are not objects,
     * lack a non-blank `gateId`, or build a result that fails isValid are skipped rather than
     * reported.
     */
    public static ArrayList parseGateTicks(JsonObject json) {
        Object ticksValue = json.get("ticks");
        // A `ticks` value that is not an array, JSON null included, is treated like an empty list.
        Iterable ticksJson = ticksValue instanceof JsonArray ? (JsonArray) ticksValue : null;
        Iterable tickElements = ticksJson == null ? (Iterable) EmptyList.INSTANCE : ticksJson;
        ArrayList ticks = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) tickElements) {
            JsonObject tickJson = element instanceof JsonObject ? (JsonObject) element : null;
            TaskResult tick = null;
            if (tickJson != null) {
                // Blank ids are treated as absent, so `"gateId": "  "` skips the element.
                String gateId = nonBlankString(tickJson, "gateId");
                if (gateId != null) {
                    List gateIds = GeofenceTransitions.listOf(gateId);
                    // The status field `on` is required and converted with TaskStatus.valueOf, so
                    // a missing or unknown status is not skipped but raises from inside this loop.
                    TaskStatus status = TaskStatus.valueOf(requireString(tickJson, "on"));
                    Double thresholdValue = doubleField(tickJson, "threshold");
                    // Without `threshold` the result uses 0.0, and without `period` it uses
                    // Ranking.TODAY.
                    double threshold = thresholdValue != null ? thresholdValue.doubleValue() : 0.0;
                    String periodName = stringField(tickJson, "period");
                    Ranking period = periodName != null ? Ranking.valueOf(periodName) : Ranking.TODAY;
                    tick = new TaskResult(gateIds, status, threshold, period);
                    // A result that fails isValid is dropped quietly, so the returned list can be
                    // shorter than the `ticks` array.
                    if (!tick.isValid()) {
                        tick = null;
                    }
                }
            }
            if (tick != null) {
                ticks.add(tick);
            }
        }
        return ticks;
    }

    /**
     * Maps a JSON null literal to Java null. Any other primitive gives its content text, so
     * numbers and booleans come back as their text as well.
     */
    public static String primitiveContent(JsonPrimitive primitive) {
        if (primitive instanceof JsonNull) {
            return null;
        }
        return primitive.getContent();
    }

    /**
     * Builds a place from a JSON object that must carry a string `placeId`. Without one the whole
     * place is null, even when coordinates are present.
     */
    public static DestinationInfo parsePlace(JsonObject json) {
        String placeId = stringField(json, "placeId");
        GeoPoint coordinates = null;
        if (placeId == null) {
            return null;
        }
        // Coordinates are set only when both latitude and longitude parse as numbers. A lone
        // latitude leaves them null.
        Double latitude = doubleField(json, "latitude");
        if (latitude != null) {
            Double longitude = doubleField(json, "longitude");
            if (longitude != null) {
                coordinates = new GeoPoint(latitude.doubleValue(), longitude.doubleValue());
            }
        }
        String address = stringField(json, "address");
        String name = stringField(json, "name");
        // `name` wins over `label`, and `label` is read only when `name` is absent or not a
        // string.
        String label = name == null ? stringField(json, "label") : name;
        return new DestinationInfo(coordinates, placeId, address, label);
    }

    /**
     * Same field mapping as parsePlace, but a missing placeId does not reject the place, so every
     * field may end up null.
     */
    public static DestinationInfo parsePlaceLoose(JsonObject json) {
        String placeId = stringField(json, "placeId");
        Double latitude = doubleField(json, "latitude");
        GeoPoint coordinates = null;
        if (latitude != null) {
            Double longitude = doubleField(json, "longitude");
            if (longitude != null) {
                coordinates = new GeoPoint(latitude.doubleValue(), longitude.doubleValue());
            }
        }
        String address = stringField(json, "address");
        String name = stringField(json, "name");
        String label = name == null ? stringField(json, "label") : name;
        return new DestinationInfo(coordinates, placeId, address, label);
    }

    /**
     * Parses an optional time window. Each of the three text fields is parsed on its own, and a
     * value that fails to parse becomes null instead of failing the span.
     */
    public static ForecastSpan parseTimeSpan(JsonObject json) {
        Integer hours = intField(json, "hours");
        String startText = stringField(json, "startTime");
        ReminderTime startTime = null;
        if (startText != null) {
            Object result;
            try {
                // Any Throwable from the parser is wrapped as a kotlin Result failure and then
                // turned into null below, so a malformed time such as "25:99" only clears this
                // field.
                result = ReminderTimeCompanion.parse(ReminderTime.Companion, startText);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            startTime = (ReminderTime) (result instanceof Failure ? null : result);
        }
        String endText = stringField(json, "endTime");
        ReminderTime endTime = null;
        if (endText != null) {
            Object result;
            try {
                result = ReminderTimeCompanion.parse(ReminderTime.Companion, endText);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            endTime = (ReminderTime) (result instanceof Failure ? null : result);
        }
        String dateText = stringField(json, "date");
        ReminderDate date = null;
        if (dateText != null) {
            Object result;
            try {
                result = ReminderDateCompanion.parse(ReminderDate.Companion, dateText);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            date = (ReminderDate) (result instanceof Failure ? null : result);
        }
        return new ForecastSpan(hours, startTime, endTime, date);
    }

    public static String nonBlankString(JsonObject json, String key) {
        // Built on stringField, so a non-string value such as a number also gives null, as does an
        // empty or whitespace-only string.
        String value = stringField(json, key);
        if (value != null && !StringChecks.isBlank(value)) {
            return value;
        }
        return null;
    }

    public static String parseId(JsonObject json) {
        // A missing id is replaced by a fresh random UUID, so parsing the same JSON twice gives
        // different ids for anything without an explicit `id`.
        String id = stringField(json, "id");
        return id == null ? FragmentStateUtil.randomUuid() : id;
    }

    /**
     * Turns `neededCapabilities` into CapabilityCheck entries. Names are matched by exact enum
     * name with case kept. Unknown names and non-primitive elements are dropped, and an absent or
     * non-array field gives an empty list.
     */
    public static List parseCapabilities(JsonObject json) {
        JsonArray capabilitiesJson = arrayField(json, "neededCapabilities");
        if (capabilitiesJson != null) {
            ArrayList capabilities = new ArrayList<>();
            for (JsonElement element : (List<JsonElement>) capabilitiesJson) {
                JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                String name = primitive != null ? primitiveContent(primitive) : null;
                CapabilityCheck match = null;
                // Linear scan of CapabilityCheck.ENTRIES for the first entry whose name() equals
                // the text.
                EntriesIterator iterator = new EntriesIterator(CapabilityCheck.ENTRIES, (byte) 0);
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Equality.areEqual(((CapabilityCheck) candidate).name(), name)) {
                        match = (CapabilityCheck) candidate;
                        break;
                    }
                }
                if (match != null) {
                    capabilities.add(match);
                }
            }
            // Duplicates collapse through a set, so `["CAMERA","CAMERA"]`, if that name existed,
            // would yield one entry.
            return CollectionUtils.toList(CollectionUtils.toMutableSet(capabilities));
        }
        return EmptyList.INSTANCE;
    }

    public static JsonObject objectField(JsonObject json, String key) {
        // Unlike nestedObject, any present non-null value goes through JsonElements.asObject, so
        // the outcome for an array or a string is whatever that helper does rather than null.
        JsonElement element = (JsonElement) json.get(key);
        if (element != null && !(element instanceof JsonNull)) {
            return JsonElements.asObject(element);
        }
        return null;
    }

    /**
     * Returns null for absent, JSON-null or non-array values, so callers treat all three as "no
     * array".
     */
    public static JsonArray arrayField(JsonObject json, String key) {
        JsonElement element = presentElement(json, key);
        if (element instanceof JsonArray) {
            return (JsonArray) element;
        }
        return null;
    }

    /**
     * Works on primitive content, so both `true` and `"true"` reach toBooleanOrNull. Objects,
     * arrays and JSON null give null.
     */
    public static Boolean booleanField(JsonObject json, String key) {
        JsonElement element = presentElement(json, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            String content = primitive.getContent();
            if (content != null) {
                return StringChecks.toBooleanOrNull(content);
            }
        }
        return null;
    }

    /**
     * A numeric string such as `"12.5"` parses like the number 12.5, and content DoubleParser
     * cannot read gives null.
     */
    public static Double doubleField(JsonObject json, String key) {
        JsonElement element = presentElement(json, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            String content = primitive.getContent();
            if (content != null) {
                return DoubleParser.parseDoubleOrNull(content);
            }
        }
        return null;
    }

    /**
     * Parses the primitive content in base 10 through IntParser, returning null when it does not
     * parse, and also for non-primitive or absent values.
     */
    public static Integer intField(JsonObject json, String key) {
        JsonElement element = presentElement(json, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            String content = primitive.getContent();
            if (content != null) {
                return IntParser.parseIntOrNull(10, content);
            }
        }
        return null;
    }

    /**
     * Returns the value only if it is a JSON object, and null otherwise, including for arrays and
     * strings.
     */
    public static JsonObject nestedObject(JsonObject json, String key) {
        JsonElement element = presentElement(json, key);
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        return null;
    }

    /**
     * Only JSON string primitives count. A number such as 5 gives null here, whereas
     * optionalString would give "5".
     */
    public static String stringField(JsonObject json, String key) {
        JsonElement element = presentElement(json, key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null && primitive.isString()) {
            return primitive.getContent();
        }
        return null;
    }

    public static ContentBase parseCard(JsonObject json) {
        // The card type name must match an ActionKind constant. Its ordinal then chooses the
        // branch below.
        int ordinal = ActionKind.valueOf(requireString(json, "type")).ordinal();
        EmptyList empty = EmptyList.INSTANCE;
        ContentBase card;
        // Branches are chosen by `ActionKind` ordinal, not by name. Reordering or inserting enum
        // constants changes which JSON fields each card type reads, so every case number must be
        // kept in step with the enum's declaration order.
        switch (ordinal) {
            case 0: {
                List variants = empty;
                // Key-reference cards need `recall`, `answer` and `conditionId`. Variants are
                // optional and default to the empty list.
                String recall = requireString(json, "recall");
                String answer = requireString(json, "answer");
                String conditionId = requireString(json, "conditionId");
                JsonArray variantsJson = arrayField(json, "variants");
                if (variantsJson != null) {
                    ArrayList variantList = new ArrayList<>();
                    for (JsonElement element : (List<JsonElement>) variantsJson) {
                        String content = primitiveContent(JsonElements.asPrimitive(element));
                        String trimmed = content != null ? StringChecks.trim(content).toString() : null;
                        if (trimmed != null && trimmed.length() != 0) {
                            variantList.add(trimmed);
                        }
                    }
                    // Variants are trimmed and blanks dropped before the cap, so the first four
                    // non-blank entries are kept. For example, six usable variants give four.
                    variants = CollectionUtils.take(variantList, 4);
                }
                card = new KeyReference(recall, answer, conditionId, variants);
                break;
            }
            case 1: {
                String appId = requireString(json, "appId");
                card = new AppReference(appId);
                break;
            }
            case 2: {
                String url = requireString(json, "url");
                String label = stringField(json, "label");
                // An absent or non-string label becomes "".
                card = new WebsiteLink(url, label == null ? "" : label);
                break;
            }
            case 3: {
                String providerPackage = requireString(json, "providerPackage");
                String providerClass = requireString(json, "providerClass");
                String label = requireString(json, "label");
                RequiredFields fields = RequiredFields.INSTANCE;
                // Widget width and height are required integers read through RequiredFields.
                int widthDp = RequiredFields.requireInt(json, "widthDp");
                int heightDp = RequiredFields.requireInt(json, "heightDp");
                card = new WidgetState(-1, providerPackage, providerClass, label, widthDp, heightDp);
                break;
            }
            case 4: {
                String text = requireString(json, "text");
                card = new TextContent(text);
                break;
            }
            case 5: {
                String text = requireString(json, "text");
                // Blank gate ids count as absent, so neither result is built for `"doneGateId":
                // ""`.
                String doneGateId = nonBlankString(json, "doneGateId");
                TaskResult done = null;
                if (doneGateId != null) {
                    done = new TaskResult(GeofenceTransitions.listOf(doneGateId), TaskStatus.DONE, 0.0, 12);
                }
                String removeGateId = nonBlankString(json, "removeGateId");
                TaskResult removed = null;
                if (removeGateId != null) {
                    removed = new TaskResult(GeofenceTransitions.listOf(removeGateId), TaskStatus.REMOVED, 0.0, 12);
                }
                // Order of the list: the done result, then the removed result, then the results
                // parsed from `ticks`, with absent entries filtered out first.
                ArrayList ticks = CollectionUtils.concatLists(ArraysUtil.filterNotNullToList(new TaskResult[]{done, removed}), parseGateTicks(json));
                card = new TaskContent(text, ticks);
                break;
            }
            case 6: {
                String title = stringField(json, "title");
                if (title == null) {
                    // Checklist and task-list titles default to "" when absent or not a string.
                    title = "";
                }
                // `items` is required, and each element must be an object with a required `text`.
                JsonArray itemsJson = requireArray(json, "items");
                ArrayList items = new ArrayList<>(CollectionUtils2.defaultCapacity(itemsJson, 10));
                for (JsonElement element : (List<JsonElement>) itemsJson) {
                    String itemText = requireString(JsonElements.asObject(element), "text");
                    items.add(new Wrapper(itemText, false));
                }
                String gateId = nonBlankString(json, "gateId");
                TaskResult gateTick = null;
                if (gateId != null) {
                    // This gate result carries a null status and is placed ahead of the parsed
                    // `ticks` in the list below.
                    gateTick = new TaskResult(ArraysUtil.toListOf(new String[]{gateId}), null, 0.0, 14);
                }
                ArrayList ticks = CollectionUtils.concatLists(GeofenceTransitions.listOfNullable(gateTick), parseGateTicks(json));
                card = new ChecklistContent(title, items, ticks);
                break;
            }
            case 7: {
                String title = stringField(json, "title");
                if (title == null) {
                    title = "";
                }
                JsonArray itemsJson = requireArray(json, "items");
                ArrayList items = new ArrayList<>(CollectionUtils2.defaultCapacity(itemsJson, 10));
                for (JsonElement element : (List<JsonElement>) itemsJson) {
                    // Task items get a fresh random id each parse. Any id in the JSON item is not
                    // read.
                    String itemId = FragmentStateUtil.randomUuid();
                    String itemText = requireString(JsonElements.asObject(element), "text");
                    items.add(new TaskItem(itemId, itemText));
                }
                String gateId = nonBlankString(json, "gateId");
                TaskResult gateTick = null;
                if (gateId != null) {
                    gateTick = new TaskResult(ArraysUtil.toListOf(new String[]{gateId}), null, 0.0, 14);
                }
                ArrayList ticks = CollectionUtils.concatLists(GeofenceTransitions.listOfNullable(gateTick), parseGateTicks(json));
                card = new TaskListContent(title, items, empty, ticks);
                break;
            }
            case 8: {
                String title = stringField(json, "title");
                String body = stringField(json, "body");
                card = new NoteItem(title == null ? "" : title, body == null ? "" : body);
                break;
            }
            case 9: {
                String uri = requireString(json, "uri");
                String caption = stringField(json, "caption");
                // The caption is cut to its first 80 characters, and a missing caption becomes "".
                // Width and height default to 0 when absent.
                String shortCaption = StringChecks.take(80, caption == null ? "" : caption);
                Integer widthPx = intField(json, "widthPx");
                int width = widthPx != null ? widthPx.intValue() : 0;
                Integer heightPx = intField(json, "heightPx");
                int height = heightPx != null ? heightPx.intValue() : 0;
                card = new ImageContent(width, height, uri, shortCaption);
                break;
            }
            case 10: {
                String name = requireString(json, "name");
                // Log cards require `name` and a `kind` that must name a LogEntryKind constant.
                // Unit and prompt default to "".
                LogEntryKind kind = LogEntryKind.valueOf(requireString(json, "kind"));
                String unit = stringField(json, "unit");
                String unitText = unit == null ? "" : unit;
                String prompt = stringField(json, "prompt");
                String promptText = prompt == null ? "" : prompt;
                String gateId = nonBlankString(json, "gateId");
                TaskResult gateTick = null;
                if (gateId != null) {
                    gateTick = new TaskResult(ArraysUtil.toListOf(new String[]{gateId}), null, 0.0, 14);
                }
                ArrayList ticks = CollectionUtils.concatLists(GeofenceTransitions.listOfNullable(gateTick), parseGateTicks(json));
                card = new unnamed.Log(name, kind, unitText, promptText, empty, ticks);
                break;
            }
            case 11: {
                String name = requireString(json, "name");
                Integer durationMinutes = intField(json, "durationMinutes");
                Long durationMillis = null;
                if (durationMinutes != null) {
                    // Minutes become milliseconds, so 15 gives 900000. Without `durationMinutes`
                    // the duration stays null instead of 0.
                    durationMillis = durationMinutes.intValue() * 60000L;
                }
                String logActionId = stringField(json, "logActionId");
                ArrayList ticks = parseGateTicks(json);
                // A missing `logActionId` becomes "", and only the parsed `ticks` are attached,
                // with no gate-id shortcut as in the cards above.
                card = new SessionContent(name, durationMillis, null, null, logActionId == null ? "" : logActionId, ticks);
                break;
            }
            case 12: {
                String label = stringField(json, "label");
                String labelText = label == null ? "" : label;
                ReminderType target = ReminderType.valueOf(requireString(json, "target"));
                String targetActionId = stringField(json, "targetActionId");
                card = new AddContentRequest(labelText, target, targetActionId == null ? "" : targetActionId);
                break;
            }
            case 13: {
                // `destination` must be an object, though the loose place parser accepts it
                // without a placeId. `origin` is optional and ignored unless it is an object.
                DestinationInfo destination = parsePlaceLoose(requireObject(json, "destination"));
                TravelMode travelMode = TravelMode.valueOf(requireString(json, "travelMode"));
                JsonObject originJson = nestedObject(json, "origin");
                DestinationInfo origin = null;
                if (originJson != null) {
                    origin = parsePlaceLoose(originJson);
                }
                card = new NavigationTimeContent(destination, travelMode, origin);
                break;
            }
            case 14: {
                // The place is read from the card object itself, so it is null unless the card
                // carries a string `placeId`.
                DestinationInfo place = parsePlace(json);
                Phase window = Phase.valueOf(requireString(json, "window"));
                JsonObject spanJson = nestedObject(json, "span");
                ForecastSpan span = spanJson != null ? parseTimeSpan(spanJson) : null;
                String detail = stringField(json, "detail");
                Bounds mode;
                if (detail != null) {
                    mode = null;
                    // Looks up `detail` by exact constant name in Bounds.VALUES. For example,
                    // "auto" in lower case does not match an upper-case constant and takes the
                    // fallback.
                    Iterator iterator = Bounds.VALUES.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Equality.areEqual(((Bounds) candidate).name(), detail)) {
                            mode = (Bounds) candidate;
                            break;
                        }
                    }
                    // An unrecognised `detail` name falls back to `Bounds.AUTO` instead of
                    // failing the card.
                    if (mode == null) {
                        mode = Bounds.AUTO;
                    }
                } else {
                    mode = Bounds.AUTO;
                }
                card = new ResultState(place, window, span, mode);
                break;
            }
            case 15: {
                String url = requireString(json, "url");
                String title = stringField(json, "title");
                String scrollToSelector = stringField(json, "scrollToSelector");
                Integer heightDp = intField(json, "heightDp");
                // Preview height defaults to 400 when `heightDp` is absent or not an integer.
                int height = heightDp != null ? heightDp.intValue() : 400;
                card = new WebsitePreviewContent(height, url, title, scrollToSelector);
                break;
            }
            case 16: {
                String query = requireString(json, "query");
                String title = stringField(json, "title");
                card = new AgentResultContent(query, title);
                break;
            }
            case 17: {
                String conditionId = requireString(json, "conditionId");
                String title = stringField(json, "title");
                card = new AgenticContent(conditionId, title);
                break;
            }
            case 18: {
                CalendarWindow window = CalendarWindow.valueOf(requireString(json, "window"));
                // Any present `calendarId`, JSON null included, is converted through
                // JsonElements.asLong, and only a NumberFormatException is absorbed.
                JsonElement calendarElement = (JsonElement) json.get("calendarId");
                Long calendarId = null;
                if (calendarElement != null) {
                    JsonPrimitive primitive = JsonElements.asPrimitive(calendarElement);
                    try {
                        calendarId = JsonElements.asLong(primitive);
                    } catch (NumberFormatException ignored) {
                        // a non-numeric calendarId leaves it unset
                    }
                }
                Integer maxEvents = intField(json, "maxEvents");
                // At most five events are requested unless `maxEvents` gives another integer.
                int max = maxEvents != null ? maxEvents.intValue() : 5;
                card = new ShowCalendarContent(window, calendarId, max);
                break;
            }
            case 19: {
                String displayName = requireString(json, "displayName");
                String phoneNumber = stringField(json, "phoneNumber");
                String email = stringField(json, "email");
                String contactUri = stringField(json, "contactUri");
                String uri = null;
                // A blank contact URI is dropped to null, while phone and email are kept even when
                // blank.
                if (contactUri != null && !StringChecks.isBlank(contactUri)) {
                    uri = contactUri;
                }
                String contactId = stringField(json, "contactId");
                card = new ContactContent(displayName, phoneNumber, email, uri, contactId);
                break;
            }
            case 20: {
                Double latitude = doubleField(json, "latitude");
                Double longitude = doubleField(json, "longitude");
                String name = stringField(json, "name");
                String label = name == null ? stringField(json, "label") : name;
                // Latitude and longitude may each be null independently. The label prefers `name`
                // over `label`, as in parsePlace.
                card = new SunTimesContent(latitude, longitude, label);
                break;
            }
            case 21: {
                String title = stringField(json, "title");
                card = new NowPlayingContent(title);
                break;
            }
            case 22: {
                UsageView view = UsageView.valueOf(requireString(json, "view"));
                UsageRange window = UsageRange.valueOf(requireString(json, "window"));
                Integer windowHours = intField(json, "windowHours");
                String categoryName = stringField(json, "category");
                Category category = null;
                // Category is optional, but a name that is not a Category constant is not absorbed
                // here.
                if (categoryName != null) {
                    category = Category.valueOf(categoryName);
                }
                String packageName = stringField(json, "packageName");
                Integer maxApps = intField(json, "maxApps");
                // `maxApps` defaults to 5.
                int max = maxApps != null ? maxApps.intValue() : 5;
                card = new UsageDashboardContent(view, window, windowHours, category, packageName, max);
                break;
            }
            case 23: {
                List contents = empty;
                String title = requireString(json, "title");
                JsonArray contentsJson = arrayField(json, "contents");
                if (contentsJson != null) {
                    ArrayList contentList = new ArrayList<>(CollectionUtils2.defaultCapacity(contentsJson, 10));
                    contents = contentList;
                    for (JsonElement element : (List<JsonElement>) contentsJson) {
                        // Contents are parsed by recursive calls, so a mode card can hold other
                        // cards, mode cards included, and each nested card passes through the same
                        // gate filtering.
                        contentList.add(parseCard(JsonElements.asObject(element)));
                    }
                }
                card = new ModeContent(title, contents);
                break;
            }
            case 24: {
                String title = requireString(json, "title");
                // Only the title is read from the JSON. The remaining document fields start empty.
                card = new MarkdownDocument(title, "", null, empty, empty);
                break;
            }
            case 25: {
                String conditionId = requireString(json, "conditionId");
                String title = stringField(json, "title");
                card = new ContactEventContent(conditionId, title);
                break;
            }
            case 26: {
                // The label is cut to 60 characters. `targetDateTime` must be an ISO local
                // date-time without an offset and is taken as local time in the device's default
                // zone before conversion to epoch milliseconds.
                String label = StringChecks.take(60, requireString(json, "label"));
                long targetMillis = LocalDateTime.parse(requireString(json, "targetDateTime")).atZone(ZoneId.systemDefault())
                        .toInstant().toEpochMilli();
                String unitName = stringField(json, "unit");
                CountdownUnit unit;
                if (unitName != null) {
                    Object parsed;
                    try {
                        parsed = CountdownUnit.valueOf(unitName);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    // An unknown unit name falls back to `CountdownUnit.AUTO`.
                    unit = (CountdownUnit) (parsed instanceof Failure ? null : parsed);
                    if (unit == null) {
                        unit = CountdownUnit.AUTO;
                    }
                } else {
                    unit = CountdownUnit.AUTO;
                }
                card = new CountdownContent(label, targetMillis, unit);
                break;
            }
            case 27: {
                String label = stringField(json, "label");
                // The label is optional here, unlike case 26, and is cut to 60 characters after
                // defaulting to "".
                String labelText = StringChecks.take(60, label == null ? "" : label);
                String autoSaveName = stringField(json, "autoSave");
                AutoSaveMode autoSave;
                if (autoSaveName != null) {
                    Object parsed;
                    try {
                        parsed = AutoSaveMode.valueOf(autoSaveName);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    autoSave = (AutoSaveMode) (parsed instanceof Failure ? null : parsed);
                    if (autoSave == null) {
                        // Both an absent value and an unknown name end as AutoSaveMode.OFF.
                        autoSave = AutoSaveMode.OFF;
                    }
                } else {
                    autoSave = AutoSaveMode.OFF;
                }
                String travelModeName = stringField(json, "travelMode");
                TravelMode travelMode = null;
                if (travelModeName != null) {
                    // Looked up by exact name, so an unknown travel mode leaves the field null
                    // instead of failing as the valueOf call in case 13 would.
                    Iterator iterator = TravelModes.ALL.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Equality.areEqual(((TravelMode) candidate).name(), travelModeName)) {
                            travelMode = (TravelMode) candidate;
                            break;
                        }
                    }
                }
                card = new Snapshot(labelText, autoSave, travelMode, null, null, null, 248);
                break;
            }
            default:
                // Reached only for an ordinal with no case above.
                Preconditions.throwMissingBranch();
                return null;
        }
        // keep only gates whose status this card supports, without duplicates
        List allowed = ContentGates.allowedStatuses(card);
        Iterable gates = ContentGates.gates(card);
        ArrayList kept = new ArrayList<>();
        for (Object gate : gates) {
            // A gate is kept only when its status is in the card's allowed list. Gates built above
            // with a null status survive only if that list contains null.
            if (allowed.contains(((TaskResult) gate).status)) {
                kept.add(gate);
            }
        }
        // Duplicates are removed by passing through a set, so two equal gate results collapse to
        // one.
        List distinctKept = CollectionUtils.toList(CollectionUtils.toMutableSet(kept));
        // The card is copied through withGates only when filtering or de-duplication changed the
        // list. Otherwise the original instance is returned.
        return !distinctKept.equals(ContentGates.gates(card)) ? ContentGates.withGates(card, distinctKept) : card;
    }

    /**
     * Like parseCard, the branch is chosen by DismissKind ordinal, so the case numbers follow that
     * enum's declaration order.
     */
    public static DismissPolicy parseDismiss(JsonObject json) {
        int ordinal = DismissKind.valueOf(requireString(json, "kind")).ordinal();
        switch (ordinal) {
            case 0:
                return ButtonDismiss.INSTANCE;
            case 1:
                // A timed dismissal requires `durationMillis` as a long.
                return new TimedDuration(JsonFields.requireLong(json, "durationMillis"));
            case 2:
                return SwipeDismiss.INSTANCE;
            case 3:
                return TapAnywhereDismiss.INSTANCE;
            case 4:
                return NoneDismiss.INSTANCE;
            case 5: {
                JsonArray optionsJson = requireArray(json, "options");
                ArrayList options = new ArrayList<>(CollectionUtils2.defaultCapacity(optionsJson, 10));
                for (JsonElement element : (List<JsonElement>) optionsJson) {
                    // Each option is parsed recursively, so an any-of policy may nest further
                    // any-of policies.
                    options.add(parseDismiss(JsonElements.asObject(element)));
                }
                return new AnyOfDismiss(options);
            }
            default:
                Preconditions.throwMissingBranch();
                return null;
        }
    }

    // ---------------------------------------------------------------------
    // Plan
    // ---------------------------------------------------------------------

    public static Plan parsePlan(JsonObject json) {
        // The plan id and each step and action id come from parseId, so missing ids become random
        // UUIDs. `name` and `steps` are required.
        String planId = parseId(json);
        String planName = requireString(json, "name");
        JsonArray stepsJson = requireArray(json, "steps");

        ArrayList steps = new ArrayList<>(CollectionUtils2.defaultCapacity(stepsJson, 10));

        for (JsonElement stepElement : (List<JsonElement>) stepsJson) {
            JsonObject stepJson = JsonElements.asObject(stepElement);
            // Every step needs a `conditions` array, even an empty one, because requireArray does
            // not default it.
            JsonArray conditionsJson = requireArray(stepJson, "conditions");
            ArrayList conditions = new ArrayList<>(CollectionUtils2.defaultCapacity(conditionsJson, 10));

            for (Object conditionElement : conditionsJson) {
                JsonObject conditionJson = JsonElements.asObject((JsonElement) conditionElement);
                String condId = requireString(conditionJson, "id");
                ConditionType type = ConditionType.valueOf(requireString(conditionJson, "type"));
                Object spec;
                // Condition kinds are chosen by ConditionType ordinal, so reordering that enum
                // changes which fields each type reads.
                switch (type.ordinal()) {
                    case 0: {
                        ReminderTimeCompanion timeCompanion = ReminderTime.Companion;
                        // Unlike parseTimeSpan, time parsing here is not wrapped, so a malformed
                        // time raises out of parsePlan.
                        ReminderTime start = ReminderTimeCompanion.parse(timeCompanion, requireString(conditionJson, "startTime"));
                        String endText = optionalString(conditionJson, "endTime");
                        ReminderTime end = endText != null ? ReminderTimeCompanion.parse(timeCompanion, endText) : null;
                        spec = new LeafSpec(new GroupNode(condId, start, end), condId);
                        break;
                    }
                    case 1: {
                        JsonArray daysJson = requireArray(conditionJson, "days");
                        ArrayList dayList = new ArrayList<>(CollectionUtils2.defaultCapacity(daysJson, 10));
                        // Day names must match `EnumLike` constants exactly, and repeats collapse
                        // in the set.
                        for (JsonElement dayElement : (List<JsonElement>) daysJson) {
                            // Each day name must be a primitive whose content is an exact EnumLike
                            // name.
                            dayList.add(EnumLike.valueOf(JsonElements.asPrimitive(dayElement).getContent()));
                        }
                        Set days = CollectionUtils.toSet(dayList);
                        String startText = optionalString(conditionJson, "startTime");
                        ReminderTime start = startText != null ? ReminderTimeCompanion.parse(ReminderTime.Companion, startText) : null;
                        String endText = optionalString(conditionJson, "endTime");
                        ReminderTime end = endText != null ? ReminderTimeCompanion.parse(ReminderTime.Companion, endText) : null;
                        spec = new LeafSpec(new BadgeNode(condId, days, start, end), condId);
                        break;
                    }
                    case 2: {
                        ReminderDateTimeCompanion dateTimeCompanion = ReminderDateTime.Companion;
                        ReminderDateTime start = ReminderDateTimeCompanion.parse(dateTimeCompanion, requireString(conditionJson, "startDateTime"));
                        String endText = optionalString(conditionJson, "endDateTime");
                        ReminderDateTime end = endText != null ? ReminderDateTimeCompanion.parse(dateTimeCompanion, endText) : null;
                        spec = new LeafSpec(new RowNode(condId, start, end), condId);
                        break;
                    }
                    case 3: {
                        String name = requireString(conditionJson, "name");
                        String address = optionalString(conditionJson, "address");
                        // requireNumber also accepts numeric strings, such as "51.5", because it
                        // parses the primitive's content.
                        double latitude = requireNumber(conditionJson, "latitude");
                        double longitude = requireNumber(conditionJson, "longitude");
                        double radius = requireNumber(conditionJson, "radiusMeters");
                        spec = new LeafSpec(new OptionNode(condId, name, address, latitude, longitude, radius), condId);
                        break;
                    }
                    case 4: {
                        double radius = requireNumber(conditionJson, "radiusMeters");
                        PlaceId category = PlaceId.valueOf(requireString(conditionJson, "category"));
                        Double searchRadiusValue = doubleField(conditionJson, "searchRadiusMeters");
                        // default: the radius plus half of it (at most 5 km), but no less than 3 km
                        double searchRadius = searchRadiusValue != null ? searchRadiusValue.doubleValue()
                                : Math.max(3000.0, Math.min(0.5 * radius, 5000.0) + radius);
                        // Worked numbers: radius 2000 gives min(1000, 5000) + 2000 = 3000, and max
                        // with 3000 gives 3000. Radius 500 gives 750 and is raised to 3000. Radius
                        // 20000 gives 5000 + 20000 = 25000.
                        spec = new LeafSpec(new PlaceQuery(condId, category, radius, searchRadius), condId);
                        break;
                    }
                    case 5: {
                        String appId = requireString(conditionJson, "appId");
                        // Leaf conditions are wrapped with their id so they can be looked up later
                        // by resolveCondition.
                        spec = new LeafSpec(new LinkNode(appId, condId), condId);
                        break;
                    }
                    case 6: {
                        // Composite kinds store only child ids here. The children are linked after
                        // all conditions of the step are read, so a child may appear later in the
                        // array than its parent.
                        JsonArray childIdsJson = requireArray(conditionJson, "childIds");
                        ArrayList childIds = new ArrayList<>(CollectionUtils2.defaultCapacity(childIdsJson, 10));
                        for (JsonElement child : (List<JsonElement>) childIdsJson) {
                            childIds.add(JsonElements.asPrimitive(child).getContent());
                        }
                        spec = new AllOfSpec(condId, childIds);
                        break;
                    }
                    case 7: {
                        JsonArray childIdsJson = requireArray(conditionJson, "childIds");
                        ArrayList childIds = new ArrayList<>(CollectionUtils2.defaultCapacity(childIdsJson, 10));
                        for (JsonElement child : (List<JsonElement>) childIdsJson) {
                            childIds.add(JsonElements.asPrimitive(child).getContent());
                        }
                        spec = new OrCondition(condId, childIds);
                        break;
                    }
                    case 8: {
                        String childId = requireString(conditionJson, "childId");
                        // A negation names exactly one child by id.
                        spec = new NotSpec(condId, childId);
                        break;
                    }
                    case 9: {
                        // Hold duration is required as a long in milliseconds, together with the
                        // single child id.
                        long duration = JsonFields.requireLong(conditionJson, "durationMillis");
                        String childId = requireString(conditionJson, "childId");
                        spec = new HeldForSpec(duration, condId, childId);
                        break;
                    }
                    case 10: {
                        long duration = JsonFields.requireLong(conditionJson, "durationMillis");
                        // The trigger becomes Trigger.RISING when the field is absent, JSON null,
                        // or not a Trigger constant name.
                        JsonElement triggerElement = (JsonElement) conditionJson.get("trigger");
                        Trigger trigger;
                        if (triggerElement != null) {
                            String triggerName = primitiveContent(JsonElements.asPrimitive(triggerElement));
                            if (triggerName != null) {
                                Object parsed;
                                try {
                                    parsed = Trigger.valueOf(triggerName);
                                } catch (Throwable e) {
                                    parsed = new Failure(e);
                                }
                                if (parsed instanceof Failure) {
                                    parsed = null;
                                }
                                trigger = (Trigger) parsed;
                                if (trigger == null) {
                                    trigger = Trigger.RISING;
                                }
                            } else {
                                trigger = Trigger.RISING;
                            }
                        } else {
                            trigger = Trigger.RISING;
                        }
                        String childId = requireString(conditionJson, "childId");
                        spec = new Latched(condId, duration, trigger, childId);
                        break;
                    }
                    case 11: {
                        String label = stringField(conditionJson, "label");
                        if (label == null) {
                            label = "";
                        }
                        String childId = stringField(conditionJson, "childId");
                        if (childId == null || StringChecks.isBlank(childId)) {
                            // A blank child id is treated as no child, and resolveCondition then
                            // builds the prompt without a child node.
                            childId = null;
                        }
                        // Hours become milliseconds by multiplying by 3.6E06 and are clamped to at
                        // least 60000. For example 1.5 hours gives 5400000, while 0.001 hours
                        // gives 3600 and is raised to 60000. An absent value stays null.
                        Double backAfterHours = doubleField(conditionJson, "backAfterHours");
                        Long backAfterMillis = backAfterHours != null
                                ? Long.valueOf(RangeUtils.coerceInLong((long) (backAfterHours.doubleValue() * 3.6E06), 60000L, 31622400000L))
                                : null;
                        spec = new PromptSpec(backAfterMillis, condId, label, childId);
                        break;
                    }
                    case 12: {
                        String packageName = requireString(conditionJson, "packageName");
                        String appLabel = requireString(conditionJson, "appLabel");
                        // Text matching fields are read through JsonFields.optionalText.
                        String textContains = JsonFields.optionalText(conditionJson, "textContains");
                        String textFieldName = JsonFields.optionalText(conditionJson, "textField");
                        NotificationTextField textField;
                        if (textFieldName != null) {
                            Object parsed;
                            try {
                                parsed = NotificationTextField.valueOf(textFieldName);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            textField = (NotificationTextField) parsed;
                            if (textField == null) {
                                // Both an absent and an unrecognised text field name fall back to
                                // NotificationTextField.Any.
                                textField = NotificationTextField.Any;
                            }
                        } else {
                            textField = NotificationTextField.Any;
                        }
                        String textMatchName = JsonFields.optionalText(conditionJson, "textMatch");
                        TextMatchMode textMatch;
                        if (textMatchName != null) {
                            Object parsed;
                            try {
                                parsed = TextMatchMode.valueOf(textMatchName);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            textMatch = (TextMatchMode) parsed;
                            if (textMatch == null) {
                                // Likewise, matching defaults to TextMatchMode.Contains.
                                textMatch = TextMatchMode.Contains;
                            }
                        } else {
                            textMatch = TextMatchMode.Contains;
                        }
                        String channelId = stringField(conditionJson, "channelId");
                        // Blank channel filters become null, so they do not narrow the match.
                        if (channelId != null && StringChecks.isBlank(channelId)) {
                            channelId = null;
                        }
                        String channelName = stringField(conditionJson, "channelName");
                        if (channelName != null && StringChecks.isBlank(channelName)) {
                            channelName = null;
                        }
                        spec = new LeafSpec(new NotificationCondition(condId, packageName, appLabel, textContains, textField, textMatch, channelId, channelName), condId);
                        break;
                    }
                    case 13: {
                        DestinationInfo place = parsePlace(conditionJson);
                        Phase window = Phase.valueOf(requireString(conditionJson, "window"));
                        JsonObject spanJson = nestedObject(conditionJson, "span");
                        ForecastSpan span = spanJson != null ? parseTimeSpan(spanJson) : null;
                        // Without a `categories` array the set is empty.
                        Iterable categoriesJson = arrayField(conditionJson, "categories");
                        if (categoriesJson == null) {
                            categoriesJson = EmptyList.INSTANCE;
                        }
                        ArrayList categoryList = new ArrayList<>(CollectionUtils2.defaultCapacity(categoriesJson, 10));
                        for (Object categoryElement : categoriesJson) {
                            // Category names go through WeatherCategory.valueOf with no fallback,
                            // so one unknown name fails the whole plan parse.
                            categoryList.add(WeatherCategory.valueOf(JsonElements.asPrimitive((JsonElement) categoryElement).getContent()));
                        }
                        Set categories = CollectionUtils.toSet(categoryList);
                        JsonObject temperatureJson = nestedObject(conditionJson, "temperature");
                        TemperatureCondition temperature;
                        // Temperature and precipitation filters are each optional objects. When
                        // present, their inner fields are required.
                        if (temperatureJson != null) {
                            ComparisonOp comparison = ComparisonOp.valueOf(requireString(temperatureJson, "comparison"));
                            double thresholdC = requireNumber(temperatureJson, "thresholdC");
                            temperature = new TemperatureCondition(comparison, thresholdC);
                        } else {
                            temperature = null;
                        }
                        JsonObject precipitationJson = nestedObject(conditionJson, "precipitation");
                        PrecipitationCondition precipitation;
                        if (precipitationJson != null) {
                            RequiredFields fields = RequiredFields.INSTANCE;
                            int minProbability = RequiredFields.requireInt(precipitationJson, "minProbabilityPercent");
                            precipitation = new PrecipitationCondition(minProbability);
                        } else {
                            precipitation = null;
                        }
                        spec = new LeafSpec(new ResolvedNode(condId, place, window, span, categories, temperature, precipitation), condId);
                        break;
                    }
                    case 14: {
                        JsonElement isOpenElement = (JsonElement) conditionJson.get("isOpen");
                        // `isOpen` defaults to false when absent.
                        boolean isOpen = isOpenElement != null ? JsonElements.asBoolean(JsonElements.asPrimitive(isOpenElement)) : false;
                        spec = new LeafSpec(new ScreenOpenCondition(condId, isOpen), condId);
                        break;
                    }
                    case 15: {
                        spec = new LeafSpec(new LeafNode(condId, 6), condId);
                        break;
                    }
                    case 16: {
                        String query = requireString(conditionJson, "query");
                        spec = new LeafSpec(new CheckTarget(condId, query, null), condId);
                        break;
                    }
                    case 17: {
                        // Mirrors the calendar card: a present calendarId that is not numeric
                        // leaves the id null.
                        JsonElement calendarElement = (JsonElement) conditionJson.get("calendarId");
                        Long calendarId;
                        if (calendarElement != null) {
                            JsonPrimitive primitive = JsonElements.asPrimitive(calendarElement);
                            calendarId = null;
                            try {
                                calendarId = JsonElements.asLong(primitive);
                            } catch (NumberFormatException ignored) {
                                // a non-numeric calendarId leaves it unset
                            }
                        } else {
                            calendarId = null;
                        }
                        String titleKeyword = JsonFields.optionalText(conditionJson, "titleKeyword");
                        JsonElement requireLocationElement = (JsonElement) conditionJson.get("requireLocation");
                        boolean requireLocation = requireLocationElement != null ? JsonElements.asBoolean(JsonElements.asPrimitive(requireLocationElement)) : false;
                        JsonElement onlyAcceptedElement = (JsonElement) conditionJson.get("onlyAccepted");
                        boolean onlyAccepted = onlyAcceptedElement != null ? JsonElements.asBoolean(JsonElements.asPrimitive(onlyAcceptedElement)) : false;
                        JsonElement leadElement = (JsonElement) conditionJson.get("leadMinutes");
                        Integer leadValue;
                        int leadMinutes;
                        // Lead minutes become 0 when absent or when JsonElements.asIntOrNull
                        // cannot read an integer.
                        if (leadElement != null && (leadValue = JsonElements.asIntOrNull(JsonElements.asPrimitive(leadElement))) != null) {
                            leadMinutes = leadValue;
                        } else {
                            leadMinutes = 0;
                        }
                        JsonElement duringEventElement = (JsonElement) conditionJson.get("duringEvent");
                        // Matching during the event defaults to true, while `requireLocation` and
                        // `onlyAccepted` default to false.
                        boolean duringEvent = duringEventElement != null ? JsonElements.asBoolean(JsonElements.asPrimitive(duringEventElement)) : true;
                        spec = new LeafSpec(new CalendarCondition(condId, calendarId, titleKeyword, requireLocation, onlyAccepted, leadMinutes, duringEvent), condId);
                        break;
                    }
                    case 18: {
                        Value event = Value.valueOf(requireString(conditionJson, "event"));
                        double latitude = requireNumber(conditionJson, "latitude");
                        double longitude = requireNumber(conditionJson, "longitude");
                        Integer offsetValue = intField(conditionJson, "offsetMinutes");
                        int offsetMinutes = offsetValue != null ? offsetValue.intValue() : 0;
                        Integer activeValue = intField(conditionJson, "activeMinutes");
                        int activeMinutes;
                        // Active minutes must lie in 1..720, otherwise 60 is used. For example 0
                        // and 721 both give 60, and 720 stays 720.
                        if (activeValue != null) {
                            int active = activeValue.intValue();
                            // out-of-range values fall back to the default
                            if (1 > active || active >= 721) {
                                activeValue = null;
                            }
                            if (activeValue != null) {
                                activeMinutes = activeValue;
                            } else {
                                activeMinutes = 60;
                            }
                        } else {
                            activeMinutes = 60;
                        }
                        spec = new LeafSpec(new Arguments(condId, event, latitude, longitude, offsetMinutes, activeMinutes), condId);
                        break;
                    }
                    case 19: {
                        Integer leadValue = intField(conditionJson, "leadMinutes");
                        // Lead minutes default to 30 and are clamped to 1..1440, so 2000 becomes
                        // 1440 and 0 becomes 1.
                        int leadMinutes = RangeUtils.coerceInInt(leadValue != null ? leadValue.intValue() : 30, 1, 1440);
                        spec = new LeafSpec(new InputNode(condId, leadMinutes), condId);
                        break;
                    }
                    case 20: {
                        DeviceSignal signal = DeviceSignal.valueOf(requireString(conditionJson, "signal"));
                        Integer thresholdPercent = intField(conditionJson, "thresholdPercent");
                        String match = stringField(conditionJson, "match");
                        // Both the percentage threshold and the match text are optional and stay
                        // null when absent.
                        spec = new LeafSpec(new DeviceStateCondition(condId, signal, thresholdPercent, match), condId);
                        break;
                    }
                    case 21: {
                        AppScope target = AppScope.valueOf(requireString(conditionJson, "target"));
                        String packageName = stringField(conditionJson, "packageName");
                        String categoryName = stringField(conditionJson, "category");
                        Category category = categoryName != null ? Category.valueOf(categoryName) : null;
                        UsageMetric metric = UsageMetric.valueOf(requireString(conditionJson, "metric"));
                        UsageRange window = UsageRange.valueOf(requireString(conditionJson, "window"));
                        Integer windowHours = intField(conditionJson, "windowHours");
                        UsageComparison comparison = UsageComparison.valueOf(requireString(conditionJson, "comparison"));
                        RequiredFields fields = RequiredFields.INSTANCE;
                        // The usage threshold is a required integer, while `windowHours` and
                        // `category` are optional.
                        int threshold = RequiredFields.requireInt(conditionJson, "threshold");
                        spec = new LeafSpec(new DividerNode(condId, target, packageName, category, metric, window, windowHours, comparison, threshold), condId);
                        break;
                    }
                    case 22: {
                        AppScope target = AppScope.valueOf(requireString(conditionJson, "target"));
                        String packageName = stringField(conditionJson, "packageName");
                        String categoryName = stringField(conditionJson, "category");
                        Category category = categoryName != null ? Category.valueOf(categoryName) : null;
                        RequiredFields fields = RequiredFields.INSTANCE;
                        int unusedForHours = RequiredFields.requireInt(conditionJson, "unusedForHours");
                        spec = new LeafSpec(new ButtonNode(condId, target, packageName, category, unusedForHours), condId);
                        break;
                    }
                    case 23: {
                        ActivityType activity = ActivityType.valueOf(requireString(conditionJson, "activity"));
                        spec = new LeafSpec(new TextNode(condId, activity), condId);
                        break;
                    }
                    case 24:
                    case 25:
                        // These two condition types exist in the enum but are rejected outright
                        // when they appear in a plan.
                        throw new IllegalStateException(type.name() + " is not offered to the planner");
                    case 26: {
                        Integer nthOfDay = intField(conditionJson, "nthOfDay");
                        RequiredFields fields = RequiredFields.INSTANCE;
                        int holdMinutes = RequiredFields.requireInt(conditionJson, "holdMinutes");
                        spec = new LeafSpec(new HeaderNode(condId, nthOfDay, holdMinutes), condId);
                        break;
                    }
                    case 27: {
                        DateRuleKind kind = DateRuleKind.valueOf(requireString(conditionJson, "kind"));
                        Integer day = intField(conditionJson, "day");
                        Integer every = intField(conditionJson, "every");
                        Long anchorEpochDay;
                        // An anchor is computed only for the EVERY_N_DAYS kind. Other kinds leave
                        // it null even if `anchorDate` is given.
                        if (requireString(conditionJson, "kind").equals("EVERY_N_DAYS")) {
                            String anchorText = stringField(conditionJson, "anchorDate");
                            ReminderDate anchorDate;
                            if (anchorText != null) {
                                anchorDate = ReminderDateCompanion.parse(ReminderDate.Companion, anchorText);
                            } else {
                                // no anchor given: today in the system time zone
                                anchorDate = new ReminderDate(LocalDate.now(ZoneId.systemDefault()));
                            }
                            // The anchor is stored as an epoch day count, not as a date object.
                            anchorEpochDay = anchorDate.date.toEpochDay();
                        } else {
                            anchorEpochDay = null;
                        }
                        Integer nth = intField(conditionJson, "nth");
                        String weekdayName = stringField(conditionJson, "weekday");
                        EnumLike weekday = weekdayName != null ? EnumLike.valueOf(weekdayName) : null;
                        String startText = optionalString(conditionJson, "startTime");
                        ReminderTime start = startText != null ? ReminderTimeCompanion.parse(ReminderTime.Companion, startText) : null;
                        String endText = optionalString(conditionJson, "endTime");
                        ReminderTime end = endText != null ? ReminderTimeCompanion.parse(ReminderTime.Companion, endText) : null;
                        spec = new LeafSpec(new DateRuleCondition(condId, kind, day, every, anchorEpochDay, nth, weekday, start, end), condId);
                        break;
                    }
                    case 28: {
                        String contactUri = stringField(conditionJson, "contactUri");
                        String displayName = stringField(conditionJson, "displayName");
                        String eventTypeName = stringField(conditionJson, "eventType");
                        EventType eventType;
                        if (eventTypeName != null) {
                            Object parsed;
                            try {
                                parsed = EventType.valueOf(eventTypeName);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            eventType = (EventType) parsed;
                            if (eventType == null) {
                                // Event type falls back to BIRTHDAY when absent or unrecognised.
                                eventType = EventType.BIRTHDAY;
                            }
                        } else {
                            eventType = EventType.BIRTHDAY;
                        }
                        Integer leadValue = intField(conditionJson, "leadDays");
                        // Lead days default to 0 and are clamped to 0..60, and `onTheDay` defaults
                        // to true.
                        int leadDays = RangeUtils.coerceInInt(leadValue != null ? leadValue.intValue() : 0, 0, 60);
                        JsonElement onTheDayElement = (JsonElement) conditionJson.get("onTheDay");
                        boolean onTheDay = onTheDayElement != null ? JsonElements.asBoolean(JsonElements.asPrimitive(onTheDayElement)) : true;
                        spec = new LeafSpec(new ContactEventCondition(condId, contactUri, displayName, eventType, leadDays, onTheDay), condId);
                        break;
                    }
                    case 29: {
                        // The embedded place gets an id derived from the condition id, so
                        // condition "c1" gets place id "c1-place".
                        String placeId = condId.concat("-place");
                        String name = requireString(conditionJson, "name");
                        String address = optionalString(conditionJson, "address");
                        double latitude = requireNumber(conditionJson, "latitude");
                        double longitude = requireNumber(conditionJson, "longitude");
                        double radius = requireNumber(conditionJson, "radiusMeters");
                        OptionNode place = new OptionNode(placeId, name, address, latitude, longitude, radius);
                        Integer unusedValue = intField(conditionJson, "unusedForDays");
                        // Unused days default to 3 and are clamped to 1..365, so 0 becomes 1 and
                        // 400 becomes 365.
                        int unusedForDays = RangeUtils.coerceInInt(unusedValue != null ? unusedValue.intValue() : 3, 1, 365);
                        spec = new LeafSpec(new FooterNode(condId, place, unusedForDays), condId);
                        break;
                    }
                    case 30: {
                        String gateId = requireString(conditionJson, "gateId");
                        GateTest test = GateTest.valueOf(requireString(conditionJson, "test"));
                        // The gate test must name a GateTest constant.
                        spec = new LeafSpec(new GateStateData(condId, gateId, test), condId);
                        break;
                    }
                    default:
                        Preconditions.throwMissingBranch();
                        return null;
                }
                // Specs are kept in array order. Duplicate ids are checked only after the whole
                // array is read.
                conditions.add(spec);
            }

            // The two checks below enforce that a root id is present exactly when the step has
            // conditions. A step with no conditions gets a null root, which is what the ephemeral
            // check in parseResponse looks for.
            String rootConditionId = stringField(stepJson, "rootConditionId");
            String stepId = parseId(stepJson);
            String stepName = requireString(stepJson, "name");
            StyleNode root;
            if (conditions.isEmpty()) {
                if (rootConditionId != null) {
                    Check.fail(ComposeSlotTable.concat("rootConditionId set to '", rootConditionId, "' but `conditions` is empty"));
                    return null;
                }
                root = null;
            } else {
                if (rootConditionId == null) {
                    Check.fail(FragmentStateUtil.concatIntWith(conditions.size(), "Step has ", " condition entries but rootConditionId is null"));
                    return null;
                }

                // Presizes the lookup map from the condition count with a floor of 16.
                int capacity = MapUtils.mapCapacity(CollectionUtils2.defaultCapacity(conditions, 10));
                if (capacity < 16) {
                    capacity = 16;
                }

                // Later conditions overwrite earlier ones with the same id, so a smaller map than
                // the list means an id was repeated.
                LinkedHashMap byId = new LinkedHashMap<>(capacity);
                int size = conditions.size();
                int i = 0;
                while (i < size) {
                    Object spec = conditions.get(i);
                    i++;
                    byId.put(((ConditionNode) spec).getId(), spec);
                }

                // For ids a, b, a the map holds two entries against three conditions. The grouping
                // below then finds `a` with two specs and reports only that id.
                if (byId.size() != conditions.size()) {
                    LinkedHashMap duplicateIds = new LinkedHashMap<>();
                    int count = conditions.size();
                    int j = 0;
                    while (j < count) {
                        Object spec = conditions.get(j);
                        j++;
                        String id = ((ConditionNode) spec).getId();
                        Object group = duplicateIds.get(id);
                        if (group == null) {
                            group = new ArrayList<>();
                            duplicateIds.put(id, group);
                        }
                        ((List) group).add(spec);
                    }

                    LinkedHashMap dupes = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) duplicateIds.entrySet()) {
                        if (((List) entry.getValue()).size() > 1) {
                            dupes.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The set of repeated ids goes to the failure message, so the step is not
                    // parsed further.
                    Preconditions.throwIllegalArgumentWithValue(dupes.keySet(), "Duplicate condition ids in step: ");
                    return null;
                }

                // Only conditions reachable from the root end up in the tree. Others in the array
                // are parsed and checked, then discarded.
                root = resolveCondition(rootConditionId, byId, new LinkedHashSet<>());
            }

            // Each step needs an `actions` array, and its elements must be objects with a `type`
            // naming a SpanKind constant.
            JsonArray actions = requireArray(stepJson, "actions");
            ArrayList actionEntries = new ArrayList<>(CollectionUtils2.defaultCapacity(actions, 10));

            for (JsonElement actionElement : (List<JsonElement>) actions) {
                JsonObject actionJson = JsonElements.asObject(actionElement);
                // Action types are chosen by the ordinal of `SpanKind`, so this switch
                // depends on that enum's declaration order.
                int actionType = SpanKind.valueOf(requireString(actionJson, "type")).ordinal();
                Span action;
                switch (actionType) {
                    case 0: {
                        String actionId = parseId(actionJson);
                        // Priority text is tried as a PriorityLevel name and defaults to MEDIUM
                        // when absent or unrecognised.
                        String priorityName = optionalString(actionJson, "priority");
                        NotificationPriority priority;
                        if (priorityName != null) {
                            Object parsed;
                            try {
                                parsed = PriorityLevel.valueOf(priorityName);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            priority = (NotificationPriority) parsed;
                            if (priority == null) {
                                priority = NotificationPriority.MEDIUM;
                            }
                        } else {
                            priority = NotificationPriority.MEDIUM;
                        }
                        ContentBase content = parseCard(requireObject(actionJson, "content"));
                        action = new HomeScreenNotificationAction(actionId, priority, content);
                        break;
                    }
                    case 1: {
                        String actionId = parseId(actionJson);
                        String title = requireString(actionJson, "title");
                        String message3 = requireString(actionJson, "body");
                        // The card is optional for plain notifications. A JSON null is treated as
                        // absent by objectField.
                        JsonObject prop3 = objectField(actionJson, "content");
                        ContentBase card = prop3 != null ? parseCard(prop3) : null;
                        action = new NotificationAction(actionId, title, message3, card);
                        break;
                    }
                    case 2: {
                        String actionId = parseId(actionJson);
                        ContentBase content = parseCard(requireObject(actionJson, "content"));
                        // An absent or JSON-null `dismiss` defaults to ButtonDismiss, and any
                        // other value must be an object for parseDismiss.
                        JsonElement dismissJson = (JsonElement) actionJson.get("dismiss");
                        DismissPolicy dismiss;
                        if (dismissJson != null) {
                            if (dismissJson instanceof JsonNull) {
                                dismissJson = null;
                            }
                            if (dismissJson != null) {
                                dismiss = parseDismiss(JsonElements.asObject(dismissJson));
                            } else {
                                dismiss = ButtonDismiss.INSTANCE;
                            }
                        } else {
                            dismiss = ButtonDismiss.INSTANCE;
                        }
                        Boolean fullscreen = booleanField(actionJson, "fullscreen");
                        // Fullscreen defaults to false when absent or not readable as a boolean.
                        action = new OverlayAction(actionId, content, dismiss, fullscreen != null ? fullscreen.booleanValue() : false);
                        break;
                    }
                    case 3: {
                        String actionId = parseId(actionJson);
                        AlarmKind kind = AlarmKind.valueOf(requireString(actionJson, "kind"));
                        // Hour, minute, duration and message are all optional and stay null when
                        // absent or unparseable.
                        Integer hour = intField(actionJson, "hour");
                        Integer minute = intField(actionJson, "minute");
                        Integer durationSeconds = intField(actionJson, "durationSeconds");
                        String message2 = stringField(actionJson, "message");
                        Iterable daysJson = arrayField(actionJson, "days");
                        if (daysJson == null) {
                            daysJson = EmptyList.INSTANCE;
                        }
                        ArrayList dayList = new ArrayList<>();
                        for (Object dayElement : daysJson) {
                            Object parsed;
                            try {
                                // Day tokens must be exact java.time.DayOfWeek names such as
                                // MONDAY. Each failure is logged with the offending element and
                                // skipped.
                                parsed = DayOfWeek.valueOf(JsonElements.asPrimitive((JsonElement) dayElement).getContent());
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            Throwable failure = ResultUtils.exceptionOrNull(parsed);
                            if (failure != null) {
                                Log.w("PlanResponseParser", "dropping invalid DayOfWeek token: " + dayElement, failure);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            DayOfWeek day = (DayOfWeek) parsed;
                            if (day != null) {
                                dayList.add(day);
                            }
                        }
                        // Collecting into a set removes repeats, so `["MONDAY","Funday","MONDAY"]`
                        // gives {MONDAY} after "Funday" is logged and dropped.
                        Set days = CollectionUtils.toSet(dayList);
                        action = new SetAlarmAction(actionId, kind, hour, minute, durationSeconds, message2, days);
                        break;
                    }
                    case 4: {
                        String actionId = parseId(actionJson);
                        DeviceActionKind kind = DeviceActionKind.valueOf(requireString(actionJson, "kind"));
                        String data = stringField(actionJson, "data");
                        if (data != null) {
                            // Only MESSAGE actions have their data cut, to its first 300
                            // characters. Other kinds keep the data at full length.
                            if (requireString(actionJson, "kind").equals("MESSAGE")) {
                                data = StringChecks.take(300, data);
                            }
                        }
                        Double latitude = doubleField(actionJson, "latitude");
                        Double longitude = doubleField(actionJson, "longitude");
                        String phoneNumber = stringField(actionJson, "phoneNumber");
                        String label = stringField(actionJson, "label");
                        String app = stringField(actionJson, "app");
                        action = new DeviceAction(actionId, kind, data, latitude, longitude, phoneNumber, label, app);
                        break;
                    }
                    case 5: {
                        String actionId = parseId(actionJson);
                        String title = requireString(actionJson, "title");
                        String body = requireString(actionJson, "body");
                        String soundStr = stringField(actionJson, "sound");
                        AlertSound sound;
                        if (soundStr != null) {
                            Object parsed;
                            try {
                                parsed = AlertSound.valueOf(soundStr);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            sound = (AlertSound) parsed;
                            if (sound == null) {
                                // Sound defaults to ALARM and haptics to LONG_BUZZ when absent or
                                // not a known name.
                                sound = AlertSound.ALARM;
                            }
                        } else {
                            sound = AlertSound.ALARM;
                        }
                        String hapticsStr = stringField(actionJson, "haptics");
                        AlertHaptics haptics;
                        if (hapticsStr != null) {
                            Object parsed;
                            try {
                                parsed = AlertHaptics.valueOf(hapticsStr);
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            haptics = (AlertHaptics) parsed;
                            if (haptics == null) {
                                haptics = AlertHaptics.LONG_BUZZ;
                            }
                        } else {
                            haptics = AlertHaptics.LONG_BUZZ;
                        }
                        Integer durationValue = intField(actionJson, "durationSeconds");
                        // Duration defaults to 30 seconds and is clamped to 1..300, so 600 becomes
                        // 300.
                        int durationSeconds = RangeUtils.coerceInInt(durationValue != null ? durationValue.intValue() : 30, 1, 300);
                        JsonObject escalationJson = objectField(actionJson, "escalation");
                        Escalation escalation;
                        if (escalationJson != null) {
                            Integer everyValue = intField(escalationJson, "everySeconds");
                            // Escalation is optional. When present, the interval defaults to 30
                            // and is clamped to 30..3600, so 10 becomes 30.
                            int everySeconds = RangeUtils.coerceInInt(everyValue != null ? everyValue.intValue() : 30, 30, 3600);
                            Integer roundsValue = intField(escalationJson, "rounds");
                            // Rounds default to 1 and are clamped to 1..10.
                            int rounds = RangeUtils.coerceInInt(roundsValue != null ? roundsValue.intValue() : 1, 1, 10);
                            escalation = new Escalation(everySeconds, rounds);
                        } else {
                            escalation = null;
                        }
                        Boolean takeover = booleanField(actionJson, "takeover");
                        // Takeover defaults to false.
                        action = new AlertAction(actionId, title, body, sound, haptics, durationSeconds, escalation, takeover != null ? takeover.booleanValue() : false);
                        break;
                    }
                    default:
                        Preconditions.throwMissingBranch();
                        return null;
                }
                actionEntries.add(action);
            }
            // Actions are kept in array order, and the root may be null for a condition-free step.
            steps.add(new Line(stepId, stepName, root, actionEntries));
        }

        // A plan must end with at least one step, so an empty `steps` array is warned about and
        // turned into null.
        if (!steps.isEmpty()) {
            return new Plan(planId, planName, steps, 0L, 8);
        }
        Check.warn("`plan.steps` is empty \u2014 a plan needs at least one step");
        return null;
    }

    /**
     * Shared by the lenient readers. An absent key and an explicit JSON null both give null.
     */
    public static JsonElement presentElement(JsonObject json, String key) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null && !(element instanceof JsonNull)) {
            return element;
        }
        return null;
    }

    /**
     * Only an absent key reaches the failure. A present value, JSON null included, is converted
     * through JsonElements.asArray.
     */
    public static JsonArray requireArray(JsonObject json, String key) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null) {
            return JsonElements.asArray(element);
        }
        Preconditions.throwMissingField("Missing required array '", key, "'");
        return null;
    }

    /**
     * The value must be a primitive whose content DoubleParser can read. Absent or unparseable
     * values reach the missing-number failure.
     */
    public static double requireNumber(JsonObject json, String key) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null) {
            Double value = DoubleParser.parseDoubleOrNull(JsonElements.asPrimitive(element).getContent());
            if (value != null) {
                return value;
            }
        }
        Preconditions.throwMissingField("Missing required number '", key, "'");
        return 0.0;
    }

    /**
     * Built on objectField, so an absent key and a JSON null both count as missing.
     */
    public static JsonObject requireObject(JsonObject json, String key) {
        JsonObject value = objectField(json, key);
        if (value != null) {
            return value;
        }
        Preconditions.throwMissingField("Missing required object '", key, "'");
        return null;
    }

    /**
     * JSON null counts as missing, while numbers and booleans are accepted as their content text,
     * so `"id": 7` gives "7".
     */
    public static String requireString(JsonObject json, String key) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null) {
            String value = primitiveContent(JsonElements.asPrimitive(element));
            if (value != null) {
                return value;
            }
        }
        Preconditions.throwMissingField("Missing required string '", key, "'");
        return null;
    }

    /** Builds the condition tree rooted at {@code id}; {@code visiting} holds the ids on the current path. */
    public static StyleNode resolveCondition(String id, LinkedHashMap byId, LinkedHashSet visiting) {
        // `visiting.add` returns false when the id is already on the current path, and that case
        // goes to the cycle report at the end.
        if (visiting.add(id)) {
            StyleNode node;
            try {
                ConditionNode spec = (ConditionNode) byId.get(id);
                // A child or root id with no matching condition in the step raises at once.
                if (spec == null) {
                    throw new IllegalStateException("Condition references unknown id '" + id + "'");
                }
                if (spec instanceof LeafSpec) {
                    // Leaf nodes are returned as the stored instance, so a leaf referenced from
                    // two parents appears twice in the tree as the same object.
                    node = ((LeafSpec) spec).condition;
                } else if (spec instanceof AllOfSpec) {
                    String specId = ((AllOfSpec) spec).id;
                    ArrayList childIds = ((AllOfSpec) spec).childIds;
                    ArrayList children = new ArrayList<>(CollectionUtils2.defaultCapacity(childIds, 10));
                    int size = childIds.size();
                    int i = 0;
                    while (i < size) {
                        Object childId = childIds.get(i);
                        i++;
                        // Children are resolved in the order of their ids, so the node keeps the
                        // JSON order.
                        children.add(resolveCondition((String) childId, byId, visiting));
                    }
                    node = new AllOfNode(specId, children);
                } else if (spec instanceof OrCondition) {
                    String specId = ((OrCondition) spec).id;
                    ArrayList childIds = ((OrCondition) spec).childIds;
                    ArrayList children = new ArrayList<>(CollectionUtils2.defaultCapacity(childIds, 10));
                    int size = childIds.size();
                    int i = 0;
                    while (i < size) {
                        Object childId = childIds.get(i);
                        i++;
                        children.add(resolveCondition((String) childId, byId, visiting));
                    }
                    node = new AnyOfNode(specId, children);
                } else if (spec instanceof NotSpec) {
                    String specId = ((NotSpec) spec).id;
                    StyleNode child = resolveCondition(((NotSpec) spec).childId, byId, visiting);
                    node = new NotNode(child, specId);
                } else if (spec instanceof HeldForSpec) {
                    String specId = ((HeldForSpec) spec).id;
                    long duration = ((HeldForSpec) spec).duration;
                    StyleNode child = resolveCondition(((HeldForSpec) spec).childId, byId, visiting);
                    node = new ContainsNode(specId, child, duration);
                } else if (spec instanceof PromptSpec) {
                    String specId = ((PromptSpec) spec).id;
                    // Prompt labels are cut to 40 characters at this point, not when the spec is
                    // parsed.
                    String label = StringChecks.take(40, ((PromptSpec) spec).label);
                    String childId = ((PromptSpec) spec).childId;
                    // A prompt with no child id is built with a null child and does not recurse.
                    StyleNode child = childId != null ? resolveCondition(childId, byId, visiting) : null;
                    Long backAfterMillis = ((PromptSpec) spec).backAfterMillis;
                    node = new WrapperNode(specId, label, child, backAfterMillis, 8);
                } else {
                    // Latched is the last spec kind handled. Anything else raises
                    // MissingBranchException.
                    if (!(spec instanceof Latched)) {
                        throw new MissingBranchException();
                    }
                    String specId = ((Latched) spec).latchId;
                    long duration = ((Latched) spec).durationMillis;
                    Trigger trigger = ((Latched) spec).trigger;
                    StyleNode child = resolveCondition(((Latched) spec).childId, byId, visiting);
                    node = new MatchNode(specId, child, duration, trigger);
                }
            } finally {
                // Removing the id on the way out, even when a child throws, allows shared
                // children. If both B and C list D, D is resolved twice without a cycle report,
                // while A to B to A is caught.
                visiting.remove(id);
            }
            return node;
        }
        // Reached when an id repeats on its own path, for example a negation whose child is
        // itself.
        Check.fail(ComposeSlotTable.concat("Cycle in condition graph at id '", id, "'"));
        return null;
    }

    /**
     * Unlike stringField, any primitive is accepted and JSON null gives null, so `"targetPlanId":
     * 42` yields "42".
     */
    public static String optionalString(JsonObject json, String key) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null) {
            return primitiveContent(JsonElements.asPrimitive(element));
        }
        return null;
    }
}
