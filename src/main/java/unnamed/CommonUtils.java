package unnamed;

import java.util.Map;

/** kotlinx.serialization JSON-object building under this holder's name (parts add their members). */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** JsonObjectBuilder.put(key, value): the string as a JsonPrimitive under key. */
    public static void putSerialized(String value, Map map, String key) {
        map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }
}
