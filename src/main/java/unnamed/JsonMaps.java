package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** kotlinx's JsonObjectBuilder put(key, String) on a map, and buildJsonObject { put(key, value) } as the files call them. */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static JsonElement putString(String value, Map map, String key) {
        return (JsonElement) map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonObjectBuilder builderWith(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.put(JsonElementKt.JsonPrimitive(value), key);
        return builder;
    }
}
