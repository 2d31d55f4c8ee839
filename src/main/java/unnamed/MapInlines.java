/*
 * Forwards a nested-object put on a map to JsonMapNesting and returns whatever that call returns.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;

/** putJsonObject(key) { ... } on a map (as JsonMapNesting). */
public final class MapInlines {
    private MapInlines() {
    }

    public static JsonElement putObject(Map child, Map parent, String key) {
        return JsonMapNesting.putObject(child, parent, key);
    }
}
