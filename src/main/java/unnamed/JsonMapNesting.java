package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** kotlinx's putJsonObject(key) { ... } on a map: the filled child map goes in as a JsonObject under key. */
public final class JsonMapNesting {
    private JsonMapNesting() {
    }

    public static JsonElement putObject(Map child, Map parent, String key) {
        return (JsonElement) parent.put(key, new JsonObject(child));
    }
}
