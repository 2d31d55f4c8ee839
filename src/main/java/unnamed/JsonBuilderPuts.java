/*
 * Both static methods pass builder, key and value unchanged to the matching JsonFields method and
 * return its JsonElement; the class keeps no state.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

/** kotlinx's JsonObjectBuilder put(key, value) under another name (as JsonFields). */
public final class JsonBuilderPuts {
    private JsonBuilderPuts() {
    }

    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return JsonFields.putString(builder, key, value);
    }

    public static JsonElement putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonFields.putBoolean(builder, key, value);
    }
}
