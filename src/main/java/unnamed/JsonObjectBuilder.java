package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * kotlinx.serialization's JsonObjectBuilder as the files call it: put(element, key) (also named b and
 * putElement) and build() (also a()) giving a real JsonObject.
 */
public class JsonObjectBuilder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonElement put(JsonElement element, String key) {
        return content.put(key, element);
    }

    public JsonElement b(JsonElement element, String key) {
        return put(element, key);
    }

    public JsonElement putElement(JsonElement element, String key) {
        return put(element, key);
    }

    public JsonObject build() {
        return new JsonObject(content);
    }

    public JsonObject a() {
        return build();
    }
}
