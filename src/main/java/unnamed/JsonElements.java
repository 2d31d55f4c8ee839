/*
 * Static aliases over kotlinx.serialization's JsonElementKt: each group of names calls one library
 * function, so names within a group behave alike. The accessors cast an element to one kind and
 * throw IllegalArgumentException when it is another kind. The factories wrap a String, Boolean or
 * Number as a JsonPrimitive, and a null argument gives JsonNull.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization.json's JsonElementKt helpers (JsonPrimitive(...), .jsonObject, .int ...) under the names the files use. */
public final class JsonElements {
    private JsonElements() {
    }

    /**
     * These five names return the element as a JsonPrimitive; a JsonObject or JsonArray throws
     * instead of being converted.
     */
    public static JsonPrimitive asPrimitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }
    public static JsonPrimitive asJsonPrimitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }
    public static JsonPrimitive jsonPrimitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }
    public static JsonPrimitive getJsonPrimitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }
    public static JsonPrimitive primitive(JsonElement e) { return JsonElementKt.getJsonPrimitive(e); }

    /**
     * These four names give the JsonObject view; a primitive or array throws rather than giving an
     * empty object.
     */
    public static JsonObject asObject(JsonElement e) { return JsonElementKt.getJsonObject(e); }
    public static JsonObject asJsonObject(JsonElement e) { return JsonElementKt.getJsonObject(e); }
    public static JsonObject getJsonObject(JsonElement e) { return JsonElementKt.getJsonObject(e); }
    public static JsonObject jsonObject(JsonElement e) { return JsonElementKt.getJsonObject(e); }

    /**
     * These three names give the JsonArray view, with the same rule: any other kind throws.
     */
    public static JsonArray asArray(JsonElement e) { return JsonElementKt.getJsonArray(e); }
    public static JsonArray asJsonArray(JsonElement e) { return JsonElementKt.getJsonArray(e); }
    public static JsonArray array(JsonElement e) { return JsonElementKt.getJsonArray(e); }

    /**
     * The string is stored as a string primitive, so "42" stays a quoted string and does not
     * become the number 42.
     */
    public static JsonPrimitive primitive(String s) { return JsonElementKt.JsonPrimitive(s); }
    public static JsonPrimitive ofString(String s) { return JsonElementKt.JsonPrimitive(s); }
    public static JsonPrimitive stringPrimitive(String s) { return JsonElementKt.JsonPrimitive(s); }
    public static JsonPrimitive jsonString(String s) { return JsonElementKt.JsonPrimitive(s); }
    public static JsonPrimitive fromString(String s) { return JsonElementKt.JsonPrimitive(s); }
    public static JsonPrimitive of(String s) { return JsonElementKt.JsonPrimitive(s); }
    /**
     * of is overloaded on String, Boolean and Number, and Java picks the overload by the
     * argument's static type.
     */
    public static JsonPrimitive of(Boolean b) { return JsonElementKt.JsonPrimitive(b); }

    /**
     * The primitive keeps the number's toString text unquoted, so Integer 3 gives 3 and Double 3.0
     * gives 3.0.
     */
    public static JsonPrimitive primitive(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive of(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive ofNumber(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive numberOf(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive numberPrimitive(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive longPrimitive(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive toJson(Number n) { return JsonElementKt.JsonPrimitive(n); }
    public static JsonPrimitive fromNumber(Number n) { return JsonElementKt.JsonPrimitive(n); }

    /**
     * The three Integer names return null when the content is not an int, such as "abc";
     * asIntValue throws instead.
     */
    public static Integer asInt(JsonPrimitive p) { return JsonElementKt.getIntOrNull(p); }
    public static Integer asIntOrNull(JsonPrimitive p) { return JsonElementKt.getIntOrNull(p); }
    public static Integer intOrNull(JsonPrimitive p) { return JsonElementKt.getIntOrNull(p); }
    public static int asIntValue(JsonPrimitive p) { return JsonElementKt.getInt(p); }
    /**
     * The long readers throw when the content is not a whole number; no null-returning long
     * variant exists here.
     */
    public static long asLong(JsonPrimitive p) { return JsonElementKt.getLong(p); }
    public static long asLongValue(JsonPrimitive p) { return JsonElementKt.getLong(p); }
    public static long parseLong(JsonPrimitive p) { return JsonElementKt.getLong(p); }
    /**
     * asBoolean accepts only true or false content and throws on anything else.
     */
    public static boolean asBoolean(JsonPrimitive p) { return JsonElementKt.getBoolean(p); }
}
