package unnamed;

import java.util.Map;

/** kotlinx.serialization JSON-object building under this holder's name (parts add their members). */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** JsonObjectBuilder.putJsonObject(key) { ... }: the inner entries as a JsonObject under key. */
    public static void nestedOption(Map inner, Map outer, String key) {
        outer.put(key, new kotlinx.serialization.json.JsonObject(inner));
    }

    /** base and path joined with one slash between them (the route service's address). */
    public static String joinPath(String base, String path) {
        return kotlin.text.StringsKt.trimEnd(base, '/') + "/" + kotlin.text.StringsKt.trimStart(path, '/');
    }
}
