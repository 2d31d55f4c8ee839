package unnamed;

import kotlinx.serialization.json.JsonElement;

/** JSON builder puts under the name PlanToolSet calls; they hand on to [JsonFields]. */
public final class ModifierExtKt {
    private ModifierExtKt() {
    }

    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return JsonFields.putString(builder, key, value);
    }

    public static JsonElement putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        return JsonFields.putBoolean(builder, key, value);
    }
}
