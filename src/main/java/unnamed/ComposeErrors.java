package unnamed;

/**
 * Shared helpers of compiled Kotlin code: data-class hashCode and toString steps.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static int hashWithBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concatIntWith(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix + message, as a string template writes it (a null message reads "null"). */
    public static String buildJsonErrorMessage(String prefix, String message) {
        return prefix + message;
    }

    /** A when with no matching branch inside the replace group key: the group is closed and the error returned for the caller to throw. */
    public static RuntimeException unexpectedBranch(int key, Object composer, boolean isNode) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceGroup(key);
        c.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** map[key] = JsonPrimitive(value) (JsonMaps.putString). */
    public static Object putPrimitive(String value, java.util.Map map, String key) {
        return JsonMaps.putString(value, map, key);
    }

    /** elements += JsonObject(map): adds the finished object to an array builder's elements. */
    public static boolean addObject(java.util.Map map, java.util.List elements) {
        return elements.add(new kotlinx.serialization.json.JsonObject(map));
    }

    /** unexpectedBranch under another name. */
    public static RuntimeException noBranch(int key, Object composer, boolean isNode) {
        return unexpectedBranch(key, composer, isNode);
    }

    /** unexpectedBranch under another name. */
    public static RuntimeException unexpectedState(int key, Object composer, boolean isNode) {
        return unexpectedBranch(key, composer, isNode);
    }

    /** buildJsonObject { put(key, value) } (as JsonMaps.builderWith). */
    public static JsonObjectBuilder objectOf(String key, String value) {
        return JsonMaps.builderWith(key, value);
    }

    /** put(key, number) on a JsonObjectBuilder. */
    public static Object putInt(Integer value, JsonObjectBuilder builder, String key) {
        return builder.put(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
    }

    /** unexpectedBranch under FormSectionsLambda's name. */
    public static RuntimeException unexpected(int key, Object composer, boolean isNode) {
        return unexpectedBranch(key, composer, isNode);
    }

    /** A composable when's missing branch (d03.h): the group is opened and ended, then the exception is thrown by the caller. */
    public static kotlin.NoWhenBranchMatchedException invalidGroup(int key, Object composer, boolean isNode) {
        return d03.h(key, composer, isNode);
    }

    /** prefix + value (Kotlin string template). */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
