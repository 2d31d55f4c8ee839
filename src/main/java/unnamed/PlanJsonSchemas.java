/*
 * Builds JSON Schema nodes as kotlinx.serialization JsonObjects for the structured responses and
 * card payloads of plans. Small static factories each return one node: string, integer, number,
 * boolean, const, enum, array, $ref, nullable and oneOf/anyOf forms. objectSchema turns a map of
 * such nodes into a closed object with additionalProperties false. cardSchema picks a field set by
 * the ordinal of an ActionKind and composes those factories, using gateTicksSchema for `ticks`
 * rules and calling itself for the cards bundled in the mode card. stripDescriptions,
 * simplifyUnlessOcr and strictObjectSchema rewrite finished schemas, and rootFields records, per
 * response shape, which fields are required or optional.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlanJsonSchemas {

    /**
     * Single shared instance. cardSchema, gateTicksSchema, timedKindSchema and kindSchema are
     * instance methods, and the mode case of cardSchema reaches its nested card schemas through
     * this field rather than through `this`.
     */
    public static final PlanJsonSchemas instance = new PlanJsonSchemas();

    // Each response shape and which of its fields are required
    public static final java.util.List rootFields = GeofenceTransitions.listOf(
            new Pair("tools", Collections.singletonMap("tools", Requirement.REQUIRED)),
            new Pair("question", EnumLookup.toMap(
                    new Pair("question", (Requirement) Requirement.REQUIRED),
                    new Pair("options", (Requirement) Requirement.OPTIONAL),
                    new Pair("neededCapabilities", (Requirement) Requirement.OPTIONAL))),
            new Pair("plan", EnumLookup.toMap(
                    new Pair("answer", (Requirement) Requirement.REQUIRED),
                    new Pair("plan", (Requirement) Requirement.REQUIRED),
                    new Pair("ephemeral", (Requirement) Requirement.OPTIONAL),
                    new Pair("targetPlanId", (Requirement) Requirement.OPTIONAL),
                    new Pair("neededCapabilities", (Requirement) Requirement.OPTIONAL))),
            new Pair("plans", EnumLookup.toMap(
                    new Pair("answer", (Requirement) Requirement.REQUIRED),
                    new Pair("operations", (Requirement) Requirement.REQUIRED),
                    new Pair("neededCapabilities", (Requirement) Requirement.OPTIONAL))),
            new Pair("answer", EnumLookup.toMap(
                    new Pair("answer", (Requirement) Requirement.REQUIRED),
                    new Pair("options", (Requirement) Requirement.OPTIONAL),
                    new Pair("answerContent", (Requirement) Requirement.OPTIONAL),
                    new Pair("neededCapabilities", (Requirement) Requirement.OPTIONAL))),
            new Pair("cards", EnumLookup.toMap(
                    new Pair("answer", (Requirement) Requirement.REQUIRED),
                    new Pair("targetPlanId", (Requirement) Requirement.REQUIRED),
                    new Pair("deckId", (Requirement) Requirement.OPTIONAL),
                    new Pair("newCards", (Requirement) Requirement.OPTIONAL),
                    new Pair("cardLimit", (Requirement) Requirement.OPTIONAL)))
    );

    /**
     * A set of exactly two ConditionType constants, Log and Session, built once at class load from
     * this array. Adding a third kind to the group means editing the array here.
     */
    public static final Set logAndSessionKinds = ArraysUtil.toSetOf(new ConditionType[]{ConditionType.Log, ConditionType.Session});

    // Drops descriptions from a card schema, except for the OcrDocument card
    public static JsonObject simplifyUnlessOcr(JsonObject schema) {
        // Looks up properties.type.const to learn the card's type tag. Each step tolerates
        // absence, so a schema with no properties, no type property or no const leaves typeConst
        // null, and that schema is then stripped.
        Object propertiesValue = schema.get("properties");
        String typeConst = null;
        JsonObject properties = propertiesValue instanceof JsonObject ? (JsonObject) propertiesValue : null;
        if (properties != null) {
            JsonElement typeSchema = (JsonElement) properties.get("type");
            if (typeSchema != null) {
                // asObject is applied to the type property without an instanceof check, so this
                // path expects properties.type to be an object of the shape constSchema produces,
                // e.g. {"type":"string","const":"Text"}.
                JsonElement constValue = (JsonElement) JsonElements.asObject(typeSchema).get("const");
                if (constValue != null) {
                    JsonPrimitive primitive = constValue instanceof JsonPrimitive ? (JsonPrimitive) constValue : null;
                    // JsonNull is itself a JsonPrimitive in kotlinx.serialization, so it is
                    // excluded explicitly. Otherwise a JSON null const would yield the content
                    // text "null" and be compared as an ordinary string.
                    if (primitive != null && !(primitive instanceof JsonNull)) {
                        typeConst = primitive.getContent();
                    }
                }
            }
        }
        // areEqual is null-safe, so a missing const compares unequal. Only an exact,
        // case-sensitive "OcrDocument" skips stripping, and in that case the very same instance is
        // returned with its descriptions intact.
        if (Intrinsics.areEqual(typeConst, "OcrDocument")) {
            return schema;
        }
        // stripDescriptions returns a JsonObject whenever it is given one, which is what makes the
        // cast on the next line hold.
        JsonElement stripped = stripDescriptions(schema);
        return (JsonObject) stripped;
    }

    /**
     * Produces {"type":"array","items":itemSchema}, plus a description only when one is given. The
     * builder's put takes the value before the key. No minItems or maxItems is ever added, so
     * length limits live only in description text.
     */
    public static JsonObject arraySchema(JsonObject itemSchema, String description) {
        JsonObjectBuilder b = new JsonObjectBuilder();
        JsonFields.putString(b, "type", "array");
        b.put(itemSchema, "items");
        if (description != null) JsonFields.putString(b, "description", description);
        return b.build();
    }

    /**
     * Writes type, then description, into an insertion-ordered map, so the JSON keeps that key
     * order. The description is passed straight through, without the null check that stringSchema
     * makes.
     */
    public static JsonObject booleanSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString("boolean", map, "type");
        JsonMaps.putString(description, map, "description");
        return new JsonObject(map);
    }

    /**
     * Every local id field that uses this helper shares one string schema, so this long
     * description is emitted wherever it appears. Editing the text changes the guidance for all of
     * them at once.
     */
    public static JsonObject localIdSchema() {
        return stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
    }

    /**
     * Pins a string to one value, e.g. constSchema("Timed") gives
     * {"type":"string","const":"Timed"}. cardSchema uses it for each card's type tag, and
     * simplifyUnlessOcr reads that const back out.
     */
    public static JsonObject constSchema(String value) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString("string", map, "type");
        JsonMaps.putString(value, map, "const");
        return new JsonObject(map);
    }

    /**
     * Starts from {"type":"string"} and adds the enum array that ListBlock fills from values. The
     * description goes last and only when non-null, so enumOf yields an enum with no description
     * key at all.
     */
    public static JsonObject enumSchema(String description, java.util.List values) {
        JsonObjectBuilder b = JsonMaps.builderWith("type", "string");
        JsonFields.putJsonArray(b, "enum", new ListBlock(values, (byte) 2));
        if (description != null) JsonFields.putString(b, "description", description);
        return b.build();
    }

    /**
     * Convenience form of enumSchema for name lists built from enum constants, as gateTicksSchema
     * does for periods and the saved-spot card does for travel modes.
     */
    public static JsonObject enumOf(ArrayList values) {
        return enumSchema(null, values);
    }

    /**
     * Same layout as booleanSchema with type integer. Any numeric range for the field is stated
     * only in the description, not as minimum or maximum keys.
     */
    public static JsonObject integerSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString("integer", map, "type");
        JsonMaps.putString(description, map, "description");
        return new JsonObject(map);
    }

    /**
     * Places description first, then a oneOf array whose entries the JsonObjectBlock action adds
     * from schema. gateTicksSchema wraps its rule object this way.
     */
    public static JsonObject oneOfSchema(JsonObject schema, String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString(description, map, "description");
        BuilderAction addOptions = new JsonObjectBlock(schema, (byte) 1);
        JsonArrayBuilder options = new JsonArrayBuilder();
        addOptions.invoke(options);
        map.put("oneOf", options.build());
        return new JsonObject(map);
    }

    /**
     * Yields {"description":…,"oneOf":[{"type":"boolean"},{"type":"null"}]}. Both options are
     * appended to the builder's content list directly, and they must be added before build() is
     * called so they appear in the finished array.
     */
    public static JsonObject nullableBooleanSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString(description, map, "description");
        JsonArrayBuilder options = new JsonArrayBuilder();
        LinkedHashMap booleanMap = new LinkedHashMap();
        JsonMaps.putString("boolean", booleanMap, "type");
        JsonObject booleanType = new JsonObject(booleanMap);
        ArrayList content = options.content;
        content.add(booleanType);
        LinkedHashMap nullMap = new LinkedHashMap();
        JsonMaps.putString("null", nullMap, "type");
        content.add(new JsonObject(nullMap));
        map.put("oneOf", options.build());
        return new JsonObject(map);
    }

    /**
     * Expresses nullability as a type array ["integer","null"] rather than the oneOf form used by
     * nullableBooleanSchema. strictObjectSchema reads type only as a primitive, so it sees no type
     * here and returns such a schema unchanged.
     */
    public static JsonObject nullableIntegerSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("type", new JsonArray(GeofenceTransitions.listOf(new JsonPrimitive[]{JsonElements.primitive("integer"), JsonElements.primitive("null")})));
        JsonMaps.putString(description, map, "description");
        return new JsonObject(map);
    }

    /**
     * Uses the same type-array encoding as nullableIntegerSchema, with number in place of integer.
     * gateTicksSchema uses it for threshold, where fractional values such as kilograms are
     * allowed.
     */
    public static JsonObject nullableNumberSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("type", new JsonArray(GeofenceTransitions.listOf(new JsonPrimitive[]{JsonElements.primitive("number"), JsonElements.primitive("null")})));
        JsonMaps.putString(description, map, "description");
        return new JsonObject(map);
    }

    /**
     * Wraps any schema as oneOf [schema, {"type":"null"}], with the description on the outer
     * object, so the inner schema keeps its own keys. cardSchema uses it for optional nested
     * objects and optional enums such as period, origin, span and travelMode.
     */
    public static JsonObject nullableSchema(JsonObject schema, String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString(description, map, "description");
        JsonArrayBuilder options = new JsonArrayBuilder();
        ArrayList content = options.content;
        content.add(schema);
        LinkedHashMap nullMap = new LinkedHashMap();
        JsonMaps.putString("null", nullMap, "type");
        content.add(new JsonObject(nullMap));
        map.put("oneOf", options.build());
        return new JsonObject(map);
    }

    /**
     * Puts description first, then an anyOf array whose options the StringBlock action writes from
     * name.
     */
    public static JsonObject anyOfSchema(String name, String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString(description, map, "description");
        BuilderAction addOptions = new StringBlock(name, (byte) 21);
        JsonArrayBuilder options = new JsonArrayBuilder();
        addOptions.invoke(options);
        map.put("anyOf", options.build());
        return new JsonObject(map);
    }

    /**
     * Gives oneOf [{"type":"string"},{"type":"null"}], with the string option first. Most optional
     * text fields in cardSchema use it, and null is the value those descriptions give for "none".
     */
    public static JsonObject nullableStringSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString(description, map, "description");
        JsonArrayBuilder options = new JsonArrayBuilder();
        LinkedHashMap stringMap = new LinkedHashMap();
        JsonMaps.putString("string", stringMap, "type");
        JsonObject stringType = new JsonObject(stringMap);
        ArrayList content = options.content;
        content.add(stringType);
        LinkedHashMap nullMap = new LinkedHashMap();
        JsonMaps.putString("null", nullMap, "type");
        content.add(new JsonObject(nullMap));
        map.put("oneOf", options.build());
        return new JsonObject(map);
    }

    /**
     * Same layout as integerSchema with type number. The description is stored without a null
     * check.
     */
    public static JsonObject numberSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString("number", map, "type");
        JsonMaps.putString(description, map, "description");
        return new JsonObject(map);
    }

    /**
     * Copies the schemas in their given order into one oneOf array, with no description. Each
     * element is cast to JsonObject, so any other element type raises ClassCastException, and an
     * empty list yields {"oneOf":[]}. The mode case of cardSchema passes one simplified schema per
     * content kind.
     */
    public static JsonObject oneOfSchemas(java.util.List schemas) {
        java.util.Map map = new LinkedHashMap();
        ArrayList options = new ArrayList();
        for (JsonObject schema : (java.util.List<JsonObject>) schemas) {
            options.add(schema);
        }
        map.put("oneOf", new JsonArray(options));
        return new JsonObject(map);
    }

    /**
     * Builds a local pointer into the document's $defs, e.g. refSchema("content") gives
     * {"$ref":"#/$defs/content"}. The name is concatenated as given, with no escaping of "/" or
     * "~".
     */
    public static JsonObject refSchema(String name) {
        java.util.Map map = new LinkedHashMap();
        JsonPrimitive ref = JsonElements.primitive("#/$defs/".concat(name));
        map.put("$ref", ref);
        return new JsonObject(map);
    }

    /**
     * Reads one integer field and reports a distinct message for each way it can fail: the key is
     * absent, the value is a primitive that intOrNull cannot turn into an int, or the value is an
     * object or an array.
     */
    public static int requireInt(JsonObject object, String key) {
        JsonElement element = (JsonElement) object.get(key);
        if (element == null) {
            throw new IllegalStateException("Missing required field: ".concat(key));
        }
        // JsonNull is a JsonPrimitive in kotlinx.serialization, so a null field takes this branch
        // and is judged by intOrNull, not by the "not a primitive" message further down.
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            Integer value = JsonElements.intOrNull(primitive);
            if (value == null) {
                throw new IllegalStateException("Field '" + key + "' is not an integer: " + primitive);
            }
            return value;
        }
        // Only objects and arrays reach this call, the two JsonElement kinds that are not
        // primitives.
        Preconditions.fail("Field '", key, "' is not a primitive");
        return 0;
    }

    /**
     * Builds a closed object with type object, an optional description and additionalProperties
     * false. Properties are then copied entry by entry in the input map's iteration order, and a
     * required array is built by MapBlock from the same map. Each value is cast to JsonObject, so
     * a non-object value fails with ClassCastException.
     */
    public static JsonObject objectSchema(String description, java.util.Map properties) {
        JsonObjectBuilder b = JsonMaps.builderWith("type", "object");
        if (description != null) JsonFields.putString(b, "description", description);
        JsonFields.putBoolean(b, "additionalProperties", Boolean.FALSE);
        java.util.Map propertyMap = new LinkedHashMap();
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) properties.entrySet()) {
            String key = (String) entry.getKey();
            JsonObject value = (JsonObject) entry.getValue();
            propertyMap.put(key, value);
        }
        b.put(new JsonObject(propertyMap), "properties");
        // The required array is built from the same properties map that filled properties, so
        // there is no second list of names to keep in step when a field is added or removed.
        JsonFields.putJsonArray(b, "required", new MapBlock(properties, (byte) 0));
        return b.build();
    }

    /**
     * The schemas argument is never read. This simply forwards to objectSchema with no
     * description.
     */
    public static JsonObject objectSchemaOf(PlanJsonSchemas schemas, java.util.Map properties) {
        return objectSchema(null, properties);
    }

    // Closes an object schema (no additional properties) and closes the items of an array schema
    public static JsonObject strictObjectSchema(JsonObject schema) {
        // type is taken only when it is a non-null primitive. A type array such as
        // ["integer","null"], or a JSON null, leaves type null.
        Object typeValue = schema.get("type");
        JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
        String type;
        if (typePrimitive != null && !(typePrimitive instanceof JsonNull)) {
            type = typePrimitive.getContent();
        } else {
            type = null;
        }
        // The object path is taken when type is "object" or when a properties key exists, so
        // {"properties":{…}} with no type is rewritten as an object. Any other schema is returned
        // unchanged, except an array schema, whose items are made strict in turn.
        if (!Intrinsics.areEqual(type, "object") && !schema.containsKey("properties")) {
            if (Intrinsics.areEqual(type, "array")) {
                java.util.Map map = new LinkedHashMap();
                // Entries are copied in their existing order and only items is replaced, so keys
                // such as description stay on the array schema.
                for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) ((java.util.Map) schema).entrySet()) {
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    if (Intrinsics.areEqual(key, "items")) {
                        // asObject expects items to be an object. arraySchema always writes one,
                        // so array schemas built here meet that.
                        map.put("items", strictObjectSchema(JsonElements.asObject(value)));
                    } else {
                        map.put(key, value);
                    }
                }
                schema = new JsonObject(map);
            }
            return schema;
        }
        // A missing or non-object properties value becomes an empty object, so a bare
        // {"type":"object"} still comes out with a properties key holding {}.
        Object propertiesValue = schema.get("properties");
        JsonObject properties = propertiesValue instanceof JsonObject ? (JsonObject) propertiesValue : null;
        if (properties == null) {
            properties = new JsonObject(EmptyMapObject.INSTANCE);
        }
        // Keeps the content of each non-null primitive in an existing required array, so numbers
        // are taken as their text and nulls, objects and arrays are skipped. Without a required
        // array, the set is empty.
        Object requiredValue = schema.get("required");
        JsonArray requiredArray = requiredValue instanceof JsonArray ? (JsonArray) requiredValue : null;
        Set required;
        if (requiredArray != null) {
            ArrayList names = new ArrayList();
            for (JsonElement element : (java.util.List<JsonElement>) requiredArray) {
                JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                String name;
                if (primitive != null && !(primitive instanceof JsonNull)) {
                    name = primitive.getContent();
                } else {
                    name = null;
                }
                if (name != null) {
                    names.add(name);
                }
            }
            required = CollectionUtils.toSet(names);
        } else {
            required = EmptySetObject.INSTANCE;
        }
        // The result is rebuilt from scratch holding only description, type, additionalProperties,
        // properties and required, in that order. Any other key on the input, such as oneOf or
        // $defs, is not carried over.
        JsonObjectBuilder b = new JsonObjectBuilder();
        JsonElement description = (JsonElement) schema.get("description");
        if (description != null) {
            b.put(description, "description");
        }
        JsonFields.putString(b, "type", "object");
        JsonFields.putBoolean(b, "additionalProperties", Boolean.FALSE);
        // ObjectSetBlock rewrites the properties with the collected required set available to it,
        // while the new required array is built from properties alone.
        JsonFields.putJsonObject(b, "properties", new ObjectSetBlock(properties, required, (byte) 10));
        JsonFields.putJsonArray(b, "required", new JsonObjectBlock(properties, (byte) 0));
        return b.build();
    }

    /**
     * Unlike booleanSchema and integerSchema, this leaves description out when it is null, so a
     * null description gives exactly {"type":"string"}.
     */
    public static JsonObject stringSchema(String description) {
        LinkedHashMap map = new LinkedHashMap();
        JsonMaps.putString("string", map, "type");
        if (description != null) {
            JsonMaps.putString(description, map, "description");
        }
        return new JsonObject(map);
    }

    /**
     * Shorthand for stringSchema(null): a bare {"type":"string"} with no description key.
     */
    public static JsonObject anyStringSchema() {
        return stringSchema(null);
    }

    // Removes every "description" key, recursing into nested schemas; property names are kept
    public static JsonElement stripDescriptions(JsonElement element) {
        // Every key named description is dropped first, then each remaining value is processed.
        // Example:
        // {"description":"x","properties":{"description":{"type":"string","description":"y"}}}
        // becomes {"properties":{"description":{"type":"string"}}}, because the property named
        // description is only walked into, never removed.
        if (element instanceof JsonObject) {
            java.util.Map keptEntries = new LinkedHashMap();
            for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) ((java.util.Map) element).entrySet()) {
                if (!Intrinsics.areEqual((String) entry.getKey(), "description"))
                    keptEntries.put(entry.getKey(), entry.getValue());
            }
            // Second pass over the kept entries in their original order. mapCapacity only presizes
            // the map for that many entries.
            java.util.Map result = new LinkedHashMap(MathUtils.mapCapacity(keptEntries.size()));
            for (java.util.Map.Entry propEntry : (Set<java.util.Map.Entry>) keptEntries.entrySet()) {
                JsonElement value = (JsonElement) propEntry.getValue();
                if (Intrinsics.areEqual((String) propEntry.getKey(), "properties")) {
                    // The properties value is cast to JsonObject, so a schema whose properties is
                    // not an object fails here with ClassCastException. Its keys are property
                    // names, so they are copied without the description filter and only their
                    // values recurse.
                    Map properties = (JsonObject) value;
                    java.util.Map strippedProps = new LinkedHashMap(MathUtils.mapCapacity(properties.size()));
                    for (java.util.Map.Entry innerEntry : (Set<java.util.Map.Entry>) properties.entrySet()) {
                        JsonElement stripped = stripDescriptions((JsonElement) innerEntry.getValue());
                        strippedProps.put(innerEntry.getKey(), stripped);
                    }
                    value = new JsonObject(strippedProps);
                } else {
                    // All other values recurse, which reaches items, oneOf and anyOf entries and
                    // nested $defs alike. Primitives come back as given.
                    value = stripDescriptions(value);
                }
                result.put(propEntry.getKey(), value);
            }
            element = new JsonObject(result);
        } else if (element instanceof JsonArray) {
            Iterable stripped = (Iterable) element;
            java.util.ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(stripped, 10));
            for (Object o : stripped) {
                mapped.add(stripDescriptions((JsonElement) o));
            }
            element = new JsonArray(mapped);
        }
        // Primitives, including JsonNull, fall through both branches and are returned as given.
        return element;
    }

    /**
     * Builds one Gate rule object with four fields: gateId; an on enum holding the permittedOn
     * statuses by name, in the order given; a nullable threshold number; and a nullable period
     * enum. Example: permittedOn [DONE, REMOVED] gives the on enum ["DONE","REMOVED"]. oneOfSchema
     * then wraps the rule under the caller's description.
     */
    public final JsonObject gateTicksSchema(String description, java.util.List permittedOn) {
        java.util.List statuses = permittedOn;
        java.util.ArrayList onList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(statuses, 10));
        Iterator it = statuses.iterator();
        while (it.hasNext()) onList.add(((TaskStatus) it.next()).name());

        // Every Ranking constant is offered, in declaration order, whatever statuses are
        // permitted. Adding a Ranking constant therefore adds a period choice to the ticks of
        // every card that calls this method.
        EnumEntries periodSchemas = Ranking.VALUES;
        java.util.ArrayList periodList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(periodSchemas, 10));
        ArrayIterator2 periodIter = new ArrayIterator2(periodSchemas, (byte) 0);
        while (periodIter.hasNext()) periodList.add(((Ranking) periodIter.next()).name());

        Pair[] fields = new Pair[4];
        fields[0] = new Pair("gateId", stringSchema("The Gate this rule ticks off: the `id` of a Gate entry in this plan (one no other step uses if it is in another step), or a Gate's id from get_plan \u2014 never its `label`. Several rules may share an `on` with different Gates: one moment then ticks them all off."));
        fields[1] = new Pair("on", enumSchema(null, onList));
        fields[2] = new Pair("threshold", nullableNumberSchema("The number for REACHES, ENTRY_AT_LEAST and ENTRY_AT_MOST, in the card's own unit. Null otherwise."));
        fields[3] = new Pair("period", nullableSchema(enumOf(periodList), "What a REACHES total counts: TODAY, WEEK (the last 7 days) or ALL (every entry ever \u2014 a milestone). Null otherwise."));
        // toMap keys the pairs by name, so the four names here must stay distinct: a repeated key
        // would leave only one entry.
        java.util.Map inner = EnumLookup.toMap(fields);
        return oneOfSchema(objectSchema(null, inner), description);
    }

    /**
     * Gives a closed object with kind fixed to "Timed" and a durationMillis number, matching a
     * value such as {"kind":"Timed","durationMillis":5000}. Apart from durationMillis, this is the
     * shape kindSchema("Timed") gives.
     */
    public final JsonObject timedKindSchema() {
        Pair[] fields = new Pair[2];
        JsonObject constSchema = constSchema("Timed");
        fields[0] = new Pair("kind", constSchema);

        JsonObject numberSchema = numberSchema("Auto-dismiss after this many milliseconds on screen, e.g. 5000 for 5 seconds.");
        fields[1] = new Pair("durationMillis", numberSchema);

        return objectSchema(null, EnumLookup.toMap(fields));
    }

    /**
     * Dispatches on the ordinal, not on the enum constant, so reordering or inserting ActionKind
     * entries changes which schema each type gets; every case takes its "type" const from
     * cardType.name(), so the const follows the enum name.
     */
    public final JsonObject cardSchema(ActionKind cardType) {
        // Each case builds its own array of named field schemas, leads with a type const taken
        // from the enum name, and hands the pairs to objectSchema, so every card comes out as a
        // closed object.
        switch (cardType.ordinal()) {
            // Recall card with recall and answer text and an SM2 conditionId. deckId and cardLimit
            // are nullable, while variants is a plain string array, where an empty array stands
            // for none.
            case 0:
                Pair[] fields0 = new Pair[7];
                JsonObject constSchema0 = constSchema(cardType.name());
                fields0[0] = new Pair("type", constSchema0);

                JsonObject stringSchema0 = stringSchema("The prompt/question shown first. The user's own words, not the system's.");
                fields0[1] = new Pair("recall", stringSchema0);

                JsonObject stringSchema1 = stringSchema("Revealed after the user attempts recall. The user's own words.");
                fields0[2] = new Pair("answer", stringSchema1);

                JsonObject stringSchema2 = stringSchema("Id of the SM2 condition in this step's `conditions` list that schedules this card.");
                fields0[3] = new Pair("conditionId", stringSchema2);

                JsonObject nullableStringSchema = nullableStringSchema("A `deck_id` from generate_deck (e.g. \"deck_0001\"), set on ONE step to plant that whole deck. The system replaces this step with one copy per card \u2014 same conditions, same cue, same action \u2014 filling in each card's text, so you write the step ONCE and never retype the cards. Fill `recall`/`answer`/`variants` with the tool's `first_card` and set no other step for the deck. Null for a card the user dictated themselves.");
                fields0[4] = new Pair("deckId", nullableStringSchema);

                JsonObject nullableIntegerSchema = nullableIntegerSchema("Plant only the first N cards of `deckId` \u2014 use it when the user asked for a shorter deck than the tool produced (\"just the basics\", \"twenty is plenty\"). The cards run foundational-first, so the first N are the grounding, and nothing is generated again. Null (the usual case) plants the whole deck, and it means nothing without `deckId`.");
                fields0[5] = new Pair("cardLimit", nullableIntegerSchema);

                // arraySchema over stringSchema(null) gives items of {"type":"string"}, with all
                // the guidance carried on the array node itself.
                JsonObject arraySchema = arraySchema(stringSchema(null), "Other ways of asking the SAME question, with the same `answer` \u2014 copied verbatim from generate_deck's `variants` for this card. Used only when a card is re-asked after the user missed it, so the second attempt is a real recall and not a replay of the wording they just read. Empty array when the card has none; never invent one and never change the answer.");
                fields0[6] = new Pair("variants", arraySchema);

                return objectSchema(null, EnumLookup.toMap(fields0));
            // App shortcut: just the type tag and an appId string.
            case 1:
                Pair[] fields1 = new Pair[2];
                JsonObject constSchema1 = constSchema(cardType.name());
                fields1[0] = new Pair("type", constSchema1);

                JsonObject stringSchema3 = stringSchema("Android package id of the app, from the list_apps tool \u2014 never guessed.");
                fields1[1] = new Pair("appId", stringSchema3);

                return objectSchema(null, EnumLookup.toMap(fields1));
            // Website tile: a required url string and a nullable label. Null for the label means
            // the site's address is shown instead.
            case 2:
                Pair[] fields2 = new Pair[3];
                JsonObject constSchema2 = constSchema(cardType.name());
                fields2[0] = new Pair("type", constSchema2);

                JsonObject stringSchema4 = stringSchema("Full https URL of the site to open, e.g. \"https://news.ycombinator.com\". The site's front door, not a deep article link \u2014 this is a shortcut the user taps again and again. From web_search when you aren't sure of it.");
                fields2[1] = new Pair("url", stringSchema4);

                JsonObject nullableStringSchema0 = nullableStringSchema("What the tile is called, one or two words (\"Hacker News\", \"Bank\"). Null to just show the site's address.");
                fields2[2] = new Pair("label", nullableStringSchema0);

                return objectSchema(null, EnumLookup.toMap(fields2));
            // Widget card with provider ids, a label and integer width and height. The dp values
            // are plain integers: the multiples of 70 and the minimum sizes appear only in the
            // description text.
            case 3:
                Pair[] fields3 = new Pair[6];
                JsonObject constSchema3 = constSchema(cardType.name());
                fields3[0] = new Pair("type", constSchema3);

                JsonObject stringSchema5 = stringSchema("The widget's id (widget_xxxx) from the list_widgets tool, copied exactly. (When editing a plan read via get_plan, the original provider package is also accepted.)");
                fields3[1] = new Pair("providerPackage", stringSchema5);

                JsonObject stringSchema6 = stringSchema("Repeat the same widget id you put in providerPackage; it is resolved to the real provider class. (Or the original provider class when editing.)");
                fields3[2] = new Pair("providerClass", stringSchema6);

                JsonObject stringSchema7 = stringSchema("The widget label from list_widgets, copied exactly (resolved/normalised automatically).");
                fields3[3] = new Pair("label", stringSchema7);

                JsonObject integerSchema0 = integerSchema("Width in dp. Multiples of 70 (one launcher cell \u2248 70dp). Typical: 70, 140, 210, 280. Must be \u2265 the widget's minWidthDp.");
                fields3[4] = new Pair("widthDp", integerSchema0);

                JsonObject integerSchema1 = integerSchema("Height in dp. Multiples of 70. Typical: 70, 140, 210, 280. Must be \u2265 the widget's minHeightDp.");
                fields3[5] = new Pair("heightDp", integerSchema1);

                return objectSchema(null, EnumLookup.toMap(fields3));
            // Plain text card: the type tag and one text string.
            case 4:
                Pair[] fields4 = new Pair[2];
                JsonObject constSchema4 = constSchema(cardType.name());
                fields4[0] = new Pair("type", constSchema4);

                JsonObject stringSchema8 = stringSchema("Plain text to display. Follow the notification tone rules.");
                fields4[1] = new Pair("text", stringSchema8);

                return objectSchema(null, EnumLookup.toMap(fields4));
            // Task card: text, two nullable gate slots for Done and Remove, and ticks limited to
            // DONE and REMOVED.
            case 5:
                Pair[] fields5 = new Pair[5];
                JsonObject constSchema5 = constSchema(cardType.name());
                fields5[0] = new Pair("type", constSchema5);

                JsonObject stringSchema9 = stringSchema("A single thing for the user to DO, phrased as an action (e.g. \"Call the dentist\"). Use Task instead of Text when the user is meant to complete something \u2014 it shows Done/Remove buttons and the app learns whether they follow through. For a one-shot home-screen reminder prefer Task: Done/Remove is the only way the user can clear the card for good, since nothing archives itself when a step fires. Use plain Text for things only to read/notice.");
                fields5[1] = new Pair("text", stringSchema9);

                TaskStatus doneStatus = TaskStatus.DONE;
                TaskStatus removeStatus = TaskStatus.REMOVED;
                JsonObject nullableStringSchema1 = nullableStringSchema("What tapping **Done** on this task leads to. Set it for a task the user has to do AGAIN AND AGAIN (\"every day\", \"every morning\", \"every time I open Duolingo\"): add a Gate entry to this step's `conditions` list, put it at the step's root, and put its `id` here. Done then clears the card \u2014 and every other card in the same step \u2014 until that Gate entry's own child fires again, instead of deleting the task. To keep the card to its moment, put the trigger AND the Gate at the root, not the Gate alone: an open Gate is true whatever its child is doing. It may instead hold the `id` of a Gate in ANOTHER step of this plan or in another plan (its id from get_plan): Done then quiets that step until its Gate's child fires again, and this card is finished for good \u2014 so only on a one-shot step. Null for a task that is finished once and gone.");
                fields5[2] = new Pair("doneGateId", nullableStringSchema1);

                JsonObject nullableStringSchema2 = nullableStringSchema("The same, for tapping **Remove** instead of Done. Almost always either null or the same id you put in `doneGateId`. Use a DIFFERENT Gate entry only when the user asked for the two to lead somewhere different \u2014 \"if I skip it, ask me again next week\".");
                fields5[3] = new Pair("removeGateId", nullableStringSchema2);

                // ticks is the oneOf built by gateTicksSchema. Only DONE and REMOVED are
                // permitted, matching the two taps the text description names.
                JsonObject nullableStringSchema3 = gateTicksSchema("MORE Gates for the same tap, beside doneGateId/removeGateId: each rule ticks one more Gate off on Done (DONE) or Remove (REMOVED). For a card that closes its own step's Gate AND one elsewhere \u2014 \"ticking the morning meds also clears the meds nudge in my other plan\". The card stays a repeating card as long as one of the Gates it closes is in its own step. Null for none (the usual case).", GeofenceTransitions.listOf(new TaskStatus[]{doneStatus, removeStatus}));
                fields5[4] = new Pair("ticks", nullableStringSchema3);

                return objectSchema(null, EnumLookup.toMap(fields5));
            // Checklist: a title, items as an array of closed {text} objects, a nullable gateId
            // and ticks limited to DONE and REACHES.
            case 6:
                Pair[] fields6 = new Pair[5];
                JsonObject constSchema6 = constSchema(cardType.name());
                fields6[0] = new Pair("type", constSchema6);

                JsonObject stringSchema10 = stringSchema("Short heading for the list, e.g. \"Groceries\" or \"Packing for Berlin\". May be empty.");
                fields6[1] = new Pair("title", stringSchema10);

                // Each line is a closed object holding only text, built through objectSchema so
                // that extra keys on a line are rejected. The 1-50 bound lives only in the array's
                // description.
                JsonObject objectSchema0 = stringSchema("One line of the list, a few words \u2014 \"Milk\", \"Passport\". Not a sentence.");
                java.util.Map properties0 = Collections.singletonMap("text", objectSchema0);
                JsonObject arraySchema0 = arraySchema(objectSchema(null, properties0), "The lines of the list, 1-50 of them, in the order they should be read. Use Checklist (not several Tasks) whenever the user wants MANY short things tracked together \u2014 a shopping list, a packing list, steps to run through: each line gets its own checkbox the user ticks off, the ticks are remembered, and the whole list stays on screen until they remove it. Use Task instead for a single thing to do, which clears itself once done.");
                fields6[2] = new Pair("items", arraySchema0);

                TaskStatus doneStatus0 = TaskStatus.DONE;
                JsonObject nullableStringSchema4 = nullableStringSchema("What ticking the LAST line leads to. Set it for a list the user runs through again and again (\"my weekly shop\", \"the pre-flight check\"): add a Gate entry to this step's `conditions` list, put it at the step's root, and put its `id` here. Finishing the list then clears the card \u2014 and every other card in the same step \u2014 and the list comes back with every tick cleared when that Gate entry's own child fires again. Null for a list that just stays until the user removes it.");
                fields6[3] = new Pair("gateId", nullableStringSchema4);

                TaskStatus reachesStatus0 = TaskStatus.REACHES;
                JsonObject nullableStringSchema5 = gateTicksSchema("More ways the list ticks off Gates, beside `gateId`. DONE: the last line ticked, for a further Gate. REACHES: once `threshold` lines are ticked (`period` null) \u2014 \"once I've packed five things, show the car checklist\" = a step that starts after that Gate (a Not over it); that Gate needs no child, unticking lines brings it back. Null for none (the usual case).", GeofenceTransitions.listOf(new TaskStatus[]{doneStatus0, reachesStatus0}));
                fields6[4] = new Pair("ticks", nullableStringSchema5);

                return objectSchema(null, EnumLookup.toMap(fields6));
            // Task list: the same item shape as the checklist, with the 0-100 bound only in text.
            // gateId is nullable, and ticks again allows DONE and REACHES.
            case 7:
                Pair[] fields7 = new Pair[5];
                JsonObject constSchema7 = constSchema(cardType.name());
                fields7[0] = new Pair("type", constSchema7);

                JsonObject stringSchema11 = stringSchema("Short heading for the list, e.g. \"Work\", \"Home\", \"Errands\". May be empty.");
                fields7[1] = new Pair("title", stringSchema11);

                JsonObject objectSchema1 = stringSchema("One task, a few words \u2014 \"Book dentist\", \"Reply to Anna\". Not a sentence.");
                java.util.Map properties1 = Collections.singletonMap("text", objectSchema1);
                JsonObject arraySchema1 = arraySchema(objectSchema(null, properties1), "The open tasks, 0-100 of them, in order. Each is done ONCE: tapping it marks it done (with a short undo) and it leaves the list into a folded Done log under it; the card has its own add line so the user grows it on the spot. Use TaskList (not Checklist) for an INBOX of one-off things that get done and go \u2014 work tasks, chores, errands, a running to-do. Use Checklist for a standing list the user runs through again (shopping, packing, a pre-flight check). Use Task for a single thing on its own. ONLY tasks the user actually named or clearly implied (\"I need to call the bank and renew my passport\" \u2192 two tasks). If they just asked for somewhere to put tasks, leave `items` EMPTY: the card already has its own add line. Never invent tasks, and never write a placeholder or instruction as a task (\"Add your first task\", \"Write tasks here\") \u2014 that is a task about the list, not a task on it.");
                fields7[2] = new Pair("items", arraySchema1);

                JsonObject nullableStringSchema6 = nullableStringSchema("What finishing the LAST open task leads to. Only when the user asked for the moment the list empties to lead somewhere: add a Gate entry to this step's `conditions` list, put it at the step's root, and put its `id` here. The list comes back, Done log kept, when that Gate entry's own child fires again. Usually null \u2014 an inbox just stands.");
                fields7[3] = new Pair("gateId", nullableStringSchema6);

                TaskStatus doneStatus1 = TaskStatus.DONE;
                TaskStatus reachesStatus1 = TaskStatus.REACHES;
                JsonObject nullableStringSchema7 = gateTicksSchema("More ways the list ticks off Gates, beside `gateId`. DONE: the list emptied, for a further Gate. REACHES: once `threshold` tasks are done within `period` (TODAY, WEEK, or ALL) \u2014 \"after three tasks today, show me a break\" = a step that starts after that Gate (a Not over it); that Gate needs no child, the period starting over brings it back. Null for none (the usual case).", GeofenceTransitions.listOf(new TaskStatus[]{doneStatus1, reachesStatus1}));
                fields7[4] = new Pair("ticks", nullableStringSchema7);

                return objectSchema(null, EnumLookup.toMap(fields7));
            // Note card: a title and a body, both plain strings that may be empty.
            case 8:
                Pair[] fields8 = new Pair[3];
                JsonObject constSchema8 = constSchema(cardType.name());
                fields8[0] = new Pair("type", constSchema8);

                JsonObject stringSchema12 = stringSchema("Short heading, e.g. \"Cabin wifi\", \"Ideas\". May be empty.");
                fields8[1] = new Pair("title", stringSchema12);

                JsonObject stringSchema13 = stringSchema("The text the user keeps \u2014 an address, a password, a thought, a link, a scratchpad. May be empty when the user asked for a place to write later. Use Note (not Text) when the user will READ AND EDIT the text on the card: they tap it to rewrite it and add lines to it, and every edit is kept. Use Text for a one-line nudge they only read.");
                fields8[2] = new Pair("body", stringSchema13);

                return objectSchema(null, EnumLookup.toMap(fields8));
            // Picture card: photo, uri, widthPx and heightPx are all nullable, and caption is a
            // string. This is one of the few cases that passes a description to objectSchema
            // itself.
            case 9:
                Pair[] fields9 = new Pair[6];
                JsonObject constSchema9 = constSchema(cardType.name());
                fields9[0] = new Pair("type", constSchema9);

                JsonObject nullableIntegerSchema0 = nullableIntegerSchema("N from the `photo #N` label of the attached photo to put on the card, when the user attached a picture they want kept on a card (\"show my gym QR at the gym\" with the QR attached). Null when copying a card from get_plan.");
                fields9[1] = new Pair("photo", nullableIntegerSchema0);

                JsonObject nullableStringSchema8 = nullableStringSchema("Copied verbatim from get_plan when editing a plan that already carries a picture. Null when `photo` is set.");
                fields9[2] = new Pair("uri", nullableStringSchema8);

                JsonObject stringSchema14 = stringSchema("Short line under the picture, a few words in the user's language (\"Gym QR\", \"Boarding pass\"); copied from get_plan when editing. May be empty.");
                fields9[3] = new Pair("caption", stringSchema14);

                JsonObject nullableIntegerSchema1 = nullableIntegerSchema("Copied from get_plan, or null (always null with `photo`).");
                fields9[4] = new Pair("widthPx", nullableIntegerSchema1);

                JsonObject nullableIntegerSchema2 = nullableIntegerSchema("Copied from get_plan, or null (always null with `photo`).");
                fields9[5] = new Pair("heightPx", nullableIntegerSchema2);

                return objectSchema("A picture on a card \u2014 the gym's membership QR at the gym, the boarding pass at the airport, the loyalty card at the till. The picture comes from exactly ONE of two places: `photo` names a photo the user attached to this conversation (their message labels each one `photo #N`), or `uri` copies a card through unchanged from a plan read via get_plan. You cannot draw or fetch a picture yourself \u2014 never invent a uri, and never set `photo` to a number the user's messages did not label.", EnumLookup.toMap(fields9));
            // Log card: name, a kind enum built from LogEntryKind in declaration order, nullable
            // unit, prompt and gateId, and ticks with four permitted statuses.
            case 10:
                JsonObject constSchema10 = constSchema(cardType.name());
                Pair pair0 = new Pair("type", constSchema10);

                JsonObject stringSchema15 = stringSchema("What is being logged, one or two words: \"Journal\", \"Coffee\", \"Weight\", \"Spent\".");
                Pair pair1 = new Pair("name", stringSchema15);

                EnumEntries logEntryKindValues = LogEntryKind.VALUES;
                java.util.ArrayList logEntryKindSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(logEntryKindValues, 10));
                ArrayIterator2 logEntryKindIterator = new ArrayIterator2(logEntryKindValues, (byte) 0);
                while (logEntryKindIterator.hasNext()) logEntryKindSchemas.add(((LogEntryKind) logEntryKindIterator.next()).name());

                // type and name were built before this array, so they are slotted in as its first
                // two entries, ahead of kind.
                Pair[] fields10 = new Pair[7];
                JsonObject enumSchema0 = enumSchema("What each entry the user adds is. TEXT: a written entry \u2014 a diary, a mood, a line about the day; the card shows a prompt and a field. COUNT: a tally \u2014 coffees, glasses of water, doses taken; the card shows today's total and a +1 button. VALUE: a measurement \u2014 weight, spend, hours slept; the card shows the latest reading and a small trend.", logEntryKindSchemas);
                fields10[0] = pair0;
                fields10[1] = pair1;
                fields10[2] = new Pair("kind", enumSchema0);
                fields10[3] = new Pair("unit", nullableStringSchema("Display unit for COUNT/VALUE (\"kg\", \"\u20ac\", \"h\"). Null for none, and always null for TEXT."));
                fields10[4] = new Pair("prompt", nullableStringSchema("For TEXT: the question the card asks, in the user's voice (\"How did today go?\"). Null otherwise."));
                fields10[5] = new Pair("gateId", nullableStringSchema("What adding an entry leads to. Set it for a log the user fills in on a rhythm (\"every evening\", \"after breakfast\"): add a Gate entry to this step's `conditions` list, put it at the step's root, and put its `id` here. Writing an entry then clears the card \u2014 and every other card in the same step \u2014 until that Gate entry's own child fires again; the entries themselves are always kept. Null for a log that stands all day (a water tally, a running weight log)."));

                TaskStatus doneStatus2 = TaskStatus.DONE;
                TaskStatus reachesStatus2 = TaskStatus.REACHES;
                TaskStatus entryAtLeastStatus = TaskStatus.ENTRY_AT_LEAST;
                TaskStatus entryAtMostStatus = TaskStatus.ENTRY_AT_MOST;
                fields10[6] = new Pair("ticks", gateTicksSchema("How the rest of the plan reacts to what the user logs: each rule ticks off a Gate. DONE: every entry \u2014 with the Gate's backAfterHours, \"nudge me when I haven't journaled in 3 days\" (72); the Gate comes back on its own schedule. The rest tick it off when the log gets there and bring it back when it no longer is. REACHES: the total (values summed, 1 per entry without one) over `period` reaches `threshold` \u2014 \"third coffee today\" (3, TODAY), \"10 km this week\"; back when the period starts over. ENTRY_AT_LEAST / ENTRY_AT_MOST (VALUE logs only): the latest entry's value is \u2265 / \u2264 `threshold` \u2014 \"weight above 85\"; back when a later entry isn't. A step reacts through the Gate: a Not over it to START when ticked off (\"after the third coffee, show\u2026\"), or the Gate held at its root to SHOW UNTIL then (\"while I've had fewer than 3 today\" = a Gate ticked off at 3). Several rules = tiers (4 then 8). Null for none.", GeofenceTransitions.listOf(new TaskStatus[]{doneStatus2, reachesStatus2, entryAtLeastStatus, entryAtMostStatus})));
                return objectSchema(null, EnumLookup.toMap(fields10));
            // Session timer: name, durationMinutes (null means a stopwatch), a nullable
            // logActionId and ticks limited to DONE and RUNNING, plus a card-level description.
            case 11:
                JsonObject constSchema27 = constSchema(cardType.name());
                Pair typePair = new Pair("type", constSchema27);

                JsonObject stringSchema16 = stringSchema("What the time is for, one or two words: \"Focus\", \"Pasta\", \"Meditation\".");
                Pair pair2 = new Pair("name", stringSchema16);

                JsonObject nullableIntegerSchema3 = nullableIntegerSchema("Countdown length in minutes (1\u20131440). Null for a stopwatch.");
                Pair pair3 = new Pair("durationMinutes", nullableIntegerSchema3);

                JsonObject nullableStringSchema9 = nullableStringSchema("Optional: the `id` of the action carrying a Log card (VALUE kind, unit \"min\") that receives the finished minutes \u2014 so \"meditate\" builds a record whose totals the Log's own `ticks` can count. A local id in this plan or an action id from get_plan. Null for none.");
                Pair pair4 = new Pair("logActionId", nullableStringSchema9);

                TaskStatus doneStatus3 = TaskStatus.DONE;
                TaskStatus runningStatus = TaskStatus.RUNNING;
                JsonObject nullableStringSchema10 = gateTicksSchema("How the rest of the plan reacts to this timer: each rule ticks off a Gate and brings it back on its own. DONE: from the moment the countdown runs out (or the stopwatch is stopped) until the user taps Done or starts it again \u2014 \"ring when the pasta is done\" = a step whose root is a Not over that Gate, carrying an Alert. RUNNING: while it runs \u2014 \"block feeds while I focus\" = an Overlay step on (AppInForeground AND a Not over that Gate). The Gate needs no child: the timer brings it back. Null for none.", GeofenceTransitions.listOf(new TaskStatus[]{doneStatus3, runningStatus}));
                Pair pair5 = new Pair("ticks", nullableStringSchema10);

                return objectSchema("A timer that is itself a card: a countdown (\"12 minutes for the pasta\", \"25 minutes of focus\") or a stopwatch (\"how long did I meditate\"). The user starts and stops it on the card; the state lives in the plan. It exists so the plan can REACT to it through the Gates its `ticks` tick off \u2014 nothing rings or appears on its own, so a timer that should ring needs a DONE rule plus a second step that starts after that Gate (a Not over it) carrying an Alert. Prefer the clock app (Add TIMER / SetAlarm) only when nothing in the plan needs to react.", EnumLookup.toMap(new Pair[]{typePair, pair2, pair3, pair4, pair5}));
            // Input box card: a nullable label, a target enum built from ReminderType, and
            // targetActionId, which is built inline as the last pair.
            case 12:
                JsonObject constSchema11 = constSchema(cardType.name());
                Pair pair6 = new Pair("type", constSchema11);

                JsonObject nullableStringSchema11 = nullableStringSchema("The box's placeholder, in the user's voice (\"Add to groceries\u2026\", \"Remind me\u2026\"). Null for a sensible default.");
                Pair pair7 = new Pair("label", nullableStringSchema11);

                EnumEntries reminderTypeValues = ReminderType.VALUES;
                java.util.ArrayList reminderTypeSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(reminderTypeValues, 10));
                ArrayIterator2 reminderTypeIterator = new ArrayIterator2(reminderTypeValues, (byte) 0);
                while (reminderTypeIterator.hasNext()) reminderTypeSchemas.add(((ReminderType) reminderTypeIterator.next()).name());

                JsonObject enumSchema1 = enumSchema("Where a typed line goes when the user presses Send. REMINDER: a one-off reminder plan at the time they type or pick. CALENDAR: an event in their device calendar. TIMER / ALARM: the clock app. CARD: appended to a Note, Checklist, TaskList or Log card that is not on screen at that moment (name it in targetActionId) \u2014 another step of this plan or another plan; never one in this same step, which already has its own input on it.", reminderTypeSchemas);
                Pair pair8 = new Pair("target", enumSchema1);

                return objectSchema(null, EnumLookup.toMap(new Pair[]{pair6, pair7, pair8, new Pair("targetActionId", nullableStringSchema("For target CARD only: the `id` of the action carrying the destination card \u2014 the local `id` you gave its HomeScreenWidget in another step of this plan, or the action id from get_plan. Null for every other target."))}));
            // Travel time card: a nullable origin object holding a placeId, a required destination
            // object of the same shape, and a travelMode enum.
            case 13:
                Pair[] fields11 = new Pair[4];
                JsonObject constSchema12 = constSchema(cardType.name());
                fields11[0] = new Pair("type", constSchema12);

                java.util.Map properties2 = Collections.singletonMap("placeId", stringSchema("A placeId from a place tool call."));
                JsonObject objectSchema2 = objectSchema(null, properties2);
                fields11[1] = new Pair("origin", nullableSchema(objectSchema2, "Where the trip starts. NULL for wherever the user is when the card is shown \u2014 read live every time, so it keeps working as they move; the usual choice (\"how long to work\"). A place object only for a fixed start (\"from the office\"). 'place_user_location' is NOT the same as null: it is resolved once, when the plan is saved, and freezes the start to that spot."));

                java.util.Map properties3 = Collections.singletonMap("placeId", stringSchema("Destination of the navigation. From a place tool call."));
                JsonObject objectSchema3 = objectSchema(null, properties3);
                fields11[2] = new Pair("destination", objectSchema3);

                // travelMode is a fixed list of five literal strings, not derived from an enum
                // type, so changing the allowed modes means editing this list.
                JsonObject enumSchema2 = enumSchema("How the user is traveling. These exact values only \u2014 NOT the DRIVING/WALKING/BICYCLING/TRANSIT spellings used by a Device NAVIGATE action's `data`.", GeofenceTransitions.listOf(new String[]{"DRIVE", "BICYCLE", "WALK", "TWO_WHEELER", "TRANSIT"}));
                fields11[3] = new Pair("travelMode", enumSchema2);

                return objectSchema(null, EnumLookup.toMap(fields11));
            // Weather card: a nullable placeId, a window enum built from Phase, a nullable span
            // object and a detail enum built from Bounds.
            case 14:
                JsonObject constSchema13 = constSchema(cardType.name());
                Pair pair9 = new Pair("type", constSchema13);

                JsonObject nullableStringSchema12 = nullableStringSchema("Where to show the weather. A placeId from a place tool call for a named place, or NULL for wherever the user is \u2014 null is read live every time the card is shown, so it keeps working when they travel. 'place_user_location' is NOT the same thing here: it is resolved once, when the plan is saved, and freezes the card to that spot. Prefer null.");
                Pair pair10 = new Pair("placeId", nullableStringSchema12);

                EnumEntries phaseValues = Phase.VALUES;
                java.util.ArrayList phaseSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(phaseValues, 10));
                ArrayIterator2 phaseIterator = new ArrayIterator2(phaseValues, (byte) 0);
                while (phaseIterator.hasNext()) phaseSchemas.add(((Phase) phaseIterator.next()).name());

                JsonObject enumSchema3 = enumSchema("Which stretch the card shows: NOW (current), NEXT_HOURS (the hours just ahead), TODAY, TOMORROW, or BETWEEN (a named stretch of clock time).", phaseSchemas);
                Pair pair11 = new Pair("window", enumSchema3);

                Pair[] fields12 = new Pair[4];
                fields12[0] = new Pair("hours", nullableIntegerSchema("For NEXT_HOURS: how many hours ahead to look, 1-48. \"In the next hour\" is 1. Null for every other window."));
                fields12[1] = new Pair("startTime", nullableStringSchema("For BETWEEN: when the stretch starts, as 24-hour \"HH:mm\". Null for every other window."));
                fields12[2] = new Pair("endTime", nullableStringSchema("For BETWEEN: when it ends, as 24-hour \"HH:mm\". An end at or before the start means it runs past midnight. Null for every other window."));
                fields12[3] = new Pair("date", nullableStringSchema("For BETWEEN: the day it falls on, as \"YYYY-MM-DD\". Null means the next time that stretch comes round, so it repeats day after day - prefer null unless the user named a date. Forecasts only reach 7 days out."));
                JsonObject objectSchema4 = objectSchema(null, EnumLookup.toMap(fields12));
                // span is a nullable closed object whose four fields are each nullable, so one
                // shape serves both NEXT_HOURS and BETWEEN. Which fields go with which window is
                // left to the description.
                Pair pair12 = new Pair("span", nullableSchema(objectSchema4, "The numbers the window needs. Required for NEXT_HOURS (set hours) and BETWEEN (set startTime and endTime); null for NOW, TODAY and TOMORROW."));

                EnumEntries boundsSchemas = Bounds.VALUES;
                java.util.ArrayList boundsList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(boundsSchemas, 10));
                ArrayIterator2 boundsIterator = new ArrayIterator2(boundsSchemas, (byte) 0);
                while (boundsIterator.hasNext()) boundsList.add(((Bounds) boundsIterator.next()).name());

                JsonObject enumSchema4 = enumSchema("How much to show. AUTO reads the window and picks - a good default, and what to send unless the user asked for something specific. GLANCE is one temperature, HOURLY is the hour-by-hour strip, DAILY is a row per day for the week ahead.", boundsList);
                Pair pair13 = new Pair("detail", enumSchema4);

                return objectSchema(null, EnumLookup.toMap(new Pair[]{pair9, pair10, pair11, pair12, pair13}));
            // Web page preview: url, a nullable title, a nullable scrollToSelector and an integer
            // heightDp.
            case 15:
                Pair[] fields13 = new Pair[5];
                JsonObject constSchema14 = constSchema(cardType.name());
                fields13[0] = new Pair("type", constSchema14);

                JsonObject stringSchema17 = stringSchema("Full https URL the preview loads.");
                fields13[1] = new Pair("url", stringSchema17);

                JsonObject nullableStringSchema13 = nullableStringSchema("Optional short label shown above the preview.");
                fields13[2] = new Pair("title", nullableStringSchema13);

                JsonObject nullableStringSchema14 = nullableStringSchema("Optional CSS selector or #anchor to scroll the preview to after load.");
                fields13[3] = new Pair("scrollToSelector", nullableStringSchema14);

                JsonObject integerSchema2 = integerSchema("Preview height in dp. 400 when you have no reason to pick another.");
                fields13[4] = new Pair("heightDp", integerSchema2);

                return objectSchema(null, EnumLookup.toMap(fields13));
            // Live web question: a query string and a nullable title.
            case 16:
                JsonObject constSchema15 = constSchema(cardType.name());
                Pair pair14 = new Pair("type", constSchema15);

                JsonObject stringSchema18 = stringSchema("A natural-language question to investigate live on the web when this content is shown, e.g. \"who won the match last night?\".");
                Pair pair15 = new Pair("query", stringSchema18);

                JsonObject nullableStringSchema15 = nullableStringSchema("Optional short heading shown above the answer. Null for no heading.");
                Pair pair16 = new Pair("title", nullableStringSchema15);

                return objectSchema(null, EnumLookup.toMap(new Pair[]{pair14, pair15, pair16}));
            // Agentic finding card: conditionId names a condition in the same step, and title is
            // nullable.
            case 17:
                JsonObject constSchema16 = constSchema(cardType.name());
                Pair pair17 = new Pair("type", constSchema16);

                JsonObject stringSchema19 = stringSchema("Id of the Agentic condition in this step's `conditions` list whose latest finding this card shows.");
                Pair pair18 = new Pair("conditionId", stringSchema19);

                JsonObject nullableStringSchema16 = nullableStringSchema("Optional short heading shown above the finding. Null for no heading.");
                Pair pair19 = new Pair("title", nullableStringSchema16);

                return objectSchema(null, EnumLookup.toMap(new Pair[]{pair17, pair18, pair19}));
            // Calendar card: a window enum built from CalendarWindow, a nullable calendarId and an
            // integer maxEvents. The 1–20 range is stated only in text.
            case 18:
                JsonObject constSchema17 = constSchema(cardType.name());
                Pair pair20 = new Pair("type", constSchema17);

                EnumEntries calendarWindowValues = CalendarWindow.VALUES;
                java.util.ArrayList calendarWindowSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(calendarWindowValues, 10));
                ArrayIterator2 calendarWindowIterator = new ArrayIterator2(calendarWindowValues, (byte) 0);
                while (calendarWindowIterator.hasNext()) calendarWindowSchemas.add(((CalendarWindow) calendarWindowIterator.next()).name());

                JsonObject enumSchema5 = enumSchema("Which span to list events from: TODAY (rest of today), TOMORROW, or NEXT_7_DAYS.", calendarWindowSchemas);
                Pair pair21 = new Pair("window", enumSchema5);

                JsonObject nullableStringSchema17 = nullableStringSchema("Calendar id (cal_xxxx) from the list_calendars tool, copied exactly, to restrict the card to. Set null for all calendars \u2014 only scope to one when the user named a specific calendar.");
                Pair pair22 = new Pair("calendarId", nullableStringSchema17);

                JsonObject integerSchema3 = integerSchema("How many upcoming events to list, 1\u201320. 5 is a good default.");
                Pair pair23 = new Pair("maxEvents", integerSchema3);

                return objectSchema(null, EnumLookup.toMap(new Pair[]{pair20, pair21, pair22, pair23}));
            // Contact card: the type tag and a contactId string.
            case 19:
                Pair[] fields14 = new Pair[2];
                JsonObject constSchema18 = constSchema(cardType.name());
                fields14[0] = new Pair("type", constSchema18);

                JsonObject stringSchema20 = stringSchema("Opaque contact token from the search_contacts tool. Shows a tap-to-call/message card for that person. Never invent this \u2014 always come from a tool call.");
                fields14[1] = new Pair("contactId", stringSchema20);

                return objectSchema(null, EnumLookup.toMap(fields14));
            // Sun times card: the type tag and a nullable placeId.
            case 20:
                Pair[] fields15 = new Pair[2];
                JsonObject constSchema19 = constSchema(cardType.name());
                fields15[0] = new Pair("type", constSchema19);

                JsonObject nullableStringSchema18 = nullableStringSchema("Where to compute sunrise/sunset. A placeId from a place tool call for a named place, or NULL for wherever the user is \u2014 null is read live every time the card is shown. 'place_user_location' is NOT the same thing here: it is resolved once, when the plan is saved, and freezes the card to that spot. Prefer null.");
                fields15[1] = new Pair("placeId", nullableStringSchema18);

                return objectSchema(null, EnumLookup.toMap(fields15));
            // Media controls card: the type tag and a nullable title.
            case 21:
                Pair[] fields16 = new Pair[2];
                JsonObject constSchema20 = constSchema(cardType.name());
                fields16[0] = new Pair("type", constSchema20);

                JsonObject nullableStringSchema19 = nullableStringSchema("Optional heading above the media controls, e.g. \"Now playing\". Null for none.");
                fields16[1] = new Pair("title", nullableStringSchema19);

                return objectSchema(null, EnumLookup.toMap(fields16));
            // Usage dashboard: view and window enums built from UsageView and UsageRange, followed
            // by four nullable parameters that each apply to one view or window.
            case 22:
                JsonObject constSchema21 = constSchema(cardType.name());
                Pair pair24 = new Pair("type", constSchema21);

                EnumEntries usageViewValues = UsageView.VALUES;
                java.util.ArrayList usageViewSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(usageViewValues, 10));
                ArrayIterator2 usageViewIterator = new ArrayIterator2(usageViewValues, (byte) 0);
                while (usageViewIterator.hasNext()) usageViewSchemas.add(((UsageView) usageViewIterator.next()).name());

                JsonObject enumSchema6 = enumSchema("TOTAL (total screen time), TOP_APPS (ranked list of most-used apps), CATEGORY (one category's total \u2014 set category), SINGLE_APP (one app \u2014 set packageName), or PICKUPS (device unlock count).", usageViewSchemas);
                Pair pair25 = new Pair("view", enumSchema6);

                EnumEntries usageRangeValues = UsageRange.VALUES;
                java.util.ArrayList usageRangeSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(usageRangeValues, 10));
                ArrayIterator2 usageRangeIterator = new ArrayIterator2(usageRangeValues, (byte) 0);
                while (usageRangeIterator.hasNext()) usageRangeSchemas.add(((UsageRange) usageRangeIterator.next()).name());

                JsonObject enumSchema7 = enumSchema("TODAY (since local midnight), LAST_HOURS (rolling \u2014 set windowHours), or THIS_WEEK.", usageRangeSchemas);
                Pair pair26 = new Pair("window", enumSchema7);

                Pair[] fields17 = new Pair[7];
                fields17[0] = pair24;
                fields17[1] = pair25;
                fields17[2] = pair26;
                fields17[3] = new Pair("windowHours", nullableIntegerSchema("Rolling window length in hours (1\u2013168) for LAST_HOURS. Null otherwise."));
                // category is a nullable string, not an enum. joinToString writes the Category
                // names into its description only, so the schema itself accepts any text.
                fields17[4] = new Pair("category", nullableStringSchema("For the CATEGORY view, one of: " + CollectionUtils.joinToString(Category.VALUES, null, null, null, (kotlin.jvm.functions.Function1) category -> ((Category) category).name(), 31) + ". Null otherwise."));
                fields17[5] = new Pair("packageName", nullableStringSchema("Android package id (from list_apps) for the SINGLE_APP view. Null otherwise."));
                fields17[6] = new Pair("maxApps", nullableIntegerSchema("For TOP_APPS, how many apps to list (1\u201320). Null defaults to 5."));

                return objectSchema(null, EnumLookup.toMap(fields17));
            // Mode card: a title plus a contents array whose items form a oneOf over a fixed list
            // of 22 card kinds.
            case 23:
                JsonObject constSchema22 = constSchema(cardType.name());
                Pair pair27 = new Pair("type", constSchema22);

                JsonObject stringSchema21 = stringSchema("Short mode name in the user's own words, e.g. \"Cook mode\" or \"Call your mom mode\". Shown on the home-screen mode button and as the takeover screen's heading.");
                Pair pair28 = new Pair("title", stringSchema21);

                // These three locals name kinds that are also placed into the list below. They
                // change nothing beyond using the constants directly.
                ActionKind pickerImageType = ActionKind.Image;
                ActionKind pickerWebViewType = ActionKind.WebsitePreview;
                ActionKind pickerAiType = ActionKind.AgentResult;

                // The order of this list sets the order of the oneOf options in contents.
                java.util.List contentCardTypes = GeofenceTransitions.listOf(new ActionKind[]{ActionKind.Text, ActionKind.Task, ActionKind.Checklist, ActionKind.TaskList, ActionKind.Note, ActionKind.Log, ActionKind.Session, ActionKind.Add, pickerImageType, ActionKind.App, ActionKind.Website, ActionKind.ShowNavigationTime, ActionKind.ShowWeather, pickerWebViewType, pickerAiType, ActionKind.ShowCalendar, ActionKind.Contact, ActionKind.SunTimes, ActionKind.Countdown, ActionKind.SavedSpot, ActionKind.NowPlaying, ActionKind.UsageDashboard});
                java.util.ArrayList contentSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(contentCardTypes, 10));
                Iterator iterator0 = contentCardTypes.iterator();
                while (iterator0.hasNext()) {
                    // Each nested card schema comes from a recursive call through instance and is
                    // passed through simplifyUnlessOcr. Putting into this list a kind whose
                    // ordinal reaches this same case would recurse without end.
                    contentSchemas.add(simplifyUnlessOcr(instance.cardSchema((ActionKind) iterator0.next())));
                }

                JsonObject oneOfSchema = oneOfSchemas(contentSchemas);
                // The 1–4 item bound is stated only in the description; arraySchema adds no
                // minItems or maxItems.
                Pair pair29 = new Pair("contents", arraySchema(oneOfSchema, "The contents bundled inside the mode, shown together on its full-screen view: the same card types, fields and meanings as in `$defs/content`. 1\u20134 items; the first is the mode's main focus. Cards inside it work as they do on the home screen: a Session timer runs, a Log takes entries, a Task's or Checklist's gate slots and `ticks` still tick off Gates."));

                return objectSchema(null, EnumLookup.toMap(new Pair[]{pair27, pair28, pair29}));
            // Scanned document card: only a title. The extracted text is not a field in the
            // schema.
            case 24:
                Pair[] fields18 = new Pair[2];
                JsonObject constSchema23 = constSchema(cardType.name());
                fields18[0] = new Pair("type", constSchema23);

                JsonObject stringSchema22 = stringSchema("Short label for the scanned document, e.g. \"Receipt\", \"Menu\", or \"Meeting notes\". Emit this card when the user wants the text of their attached image digitised into a savable/shareable document (rather than a plan or a spoken translation). The full extracted text is filled in automatically from the OCR pass \u2014 do NOT repeat it here.");
                fields18[1] = new Pair("title", stringSchema22);

                return objectSchema(null, EnumLookup.toMap(fields18));
            // Contact event card: a conditionId in the same step and a nullable title, plus a
            // card-level description.
            case 25:
                JsonObject constSchema24 = constSchema(cardType.name());
                Pair pair30 = new Pair("type", constSchema24);

                JsonObject stringSchema23 = stringSchema("Id of the ContactEvent condition in this step's `conditions` list.");
                Pair pair31 = new Pair("conditionId", stringSchema23);

                JsonObject nullableStringSchema20 = nullableStringSchema("Optional short heading in the user's voice (\"Get a gift\"). Null for none.");
                Pair pair32 = new Pair("title", nullableStringSchema20);

                return objectSchema("\"Anna's birthday \u2014 Thursday\" with call and message buttons: the people the paired ContactEvent condition currently matches. This is how a card for ANYONE's birthday knows whose day it is. Only ever in a step whose `conditions` list has that ContactEvent entry.", EnumLookup.toMap(new Pair[]{pair30, pair31, pair32}));
            // Date countdown: a label, a targetDateTime string whose format is described but not
            // checked, and a unit enum built from CountdownUnit.
            case 26:
                JsonObject constSchema25 = constSchema(cardType.name());
                Pair pair33 = new Pair("type", constSchema25);

                JsonObject stringSchema24 = stringSchema("What the date is, in the user's words: \"Exam\", \"Lisbon\", \"Tax return due\".");
                Pair pair34 = new Pair("label", stringSchema24);

                JsonObject stringSchema25 = stringSchema("ISO local date-time of the moment counted to, e.g. \"2026-10-03T09:00:00\". A whole day = 00:00 of that day.");
                Pair pair35 = new Pair("targetDateTime", stringSchema25);

                EnumEntries countdownUnitValues = CountdownUnit.VALUES;
                java.util.ArrayList countdownUnitSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(countdownUnitValues, 10));
                ArrayIterator2 countdownUnitIterator = new ArrayIterator2(countdownUnitValues, (byte) 0);
                while (countdownUnitIterator.hasNext()) countdownUnitSchemas.add(((CountdownUnit) countdownUnitIterator.next()).name());

                JsonObject enumSchema8 = enumSchema("AUTO (the default: days, hours inside the last two days), DAYS, or HOURS.", countdownUnitSchemas);
                Pair pair36 = new Pair("unit", enumSchema8);

                return objectSchema("\"12 days\" to a date, in large type: the exam, the trip, the deadline, the baby. A glance number that stays on the home screen; on the day it says \"today\". Pair it with an AtDateTime step for the day itself if something should happen then \u2014 this card only counts.", EnumLookup.toMap(new Pair[]{pair33, pair34, pair35, pair36}));
            // Saved spot card: a nullable label, an autoSave enum built from AutoSaveMode and a
            // nullable travelMode enum.
            case 27:
                JsonObject constSchema26 = constSchema(cardType.name());
                Pair pair37 = new Pair("type", constSchema26);

                JsonObject nullableStringSchema21 = nullableStringSchema("Optional heading (\"Hotel\", \"The car\", \"Bike\"). Null: the street address.");
                Pair pair38 = new Pair("label", nullableStringSchema21);

                EnumEntries autoSaveModeValues = AutoSaveMode.VALUES;
                java.util.ArrayList autoSaveModeSchemas = new ArrayList(CollectionUtils2.collectionSizeOrDefault(autoSaveModeValues, 10));
                ArrayIterator2 autoSaveModeIterator = new ArrayIterator2(autoSaveModeValues, (byte) 0);
                while (autoSaveModeIterator.hasNext()) autoSaveModeSchemas.add(((AutoSaveMode) autoSaveModeIterator.next()).name());

                JsonObject enumSchema9 = enumSchema("OFF: only their tap saves it. DRIVE_ENDS: it also saves itself a minute after a drive ends (so a red light doesn't count) \u2014 \"where did I park\". DRIVE_ENDS needs ActivityRecognition and a phone that can detect IN_VEHICLE: never where DEVICE CAPABILITIES lists ActivityRecognition as not on this phone.", autoSaveModeSchemas);
                Pair pair39 = new Pair("autoSave", enumSchema9);

                // TravelModes.ALL is iterated as a plain Iterable, so its own iteration order
                // becomes the order of the enum values.
                Iterable travelModeEntries = TravelModes.ALL;
                java.util.ArrayList travelModeNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(travelModeEntries, 10));
                Iterator travelModeIterator = travelModeEntries.iterator();
                while (travelModeIterator.hasNext()) travelModeNames.add(((TravelMode) travelModeIterator.next()).name());

                JsonObject nullableStringSchema22 = nullableSchema(enumOf(travelModeNames), "How they get back. Null: walking when it's close, transit when it isn't \u2014 right for most spots.");
                Pair pair40 = new Pair("travelMode", nullableStringSchema22);

                return objectSchema("A place to get back to \u2014 the hotel, the car, the tent. Empty with a \"Save here\" button until the user taps it where they are; then it shows the way back as a time (\"18 min walk \u00b7 1.4 km\"), the street address, a note they can add (\"Room 412\", \"Level 3\") and Go. The position is never yours to write: the phone saves it. For a place you can search for, a ShowNavigationTime card is the one; this is for wherever they happen to be.", EnumLookup.toMap(new Pair[]{pair37, pair38, pair39, pair40}));
            // Any ordinal past 27 lands here, so a new ActionKind needs a matching case above.
            default:
                Preconditions.throwMissingBranch();
                return null;
        }
    }

    /**
     * Closed object with a single kind property fixed to value; e.g. kindSchema("Timed") gives
     * properties {"kind":{"type":"string","const":"Timed"}}.
     */
    public final JsonObject kindSchema(String value) {
        java.util.Map properties = Collections.singletonMap("kind", constSchema(value));
        return objectSchema(null, properties);
    }
}
