package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** Static helpers under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class d03 {
    private d03() {
    }

    /** prefix + value (Intrinsics.stringPlus). */
    public static String p(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix + value + suffix (a string template around an Int). */
    public static String n(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** JsonObjectBuilder.put(key, value): the map gets JsonPrimitive(value) under key. */
    public static JsonElement k(String value, Map<String, JsonElement> content, String key) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** A new id: UUID.randomUUID().toString() (R8-outlined). */
    public static String l() {
        return java.util.UUID.randomUUID().toString();
    }

    /** A composable when's missing branch: startReplaceGroup(key), the group's end, then the exception to throw. */
    public static kotlin.NoWhenBranchMatchedException h(int key, Object composer, boolean isNode) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        c.end(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
