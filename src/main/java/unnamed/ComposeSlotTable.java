package unnamed;

/** Kotlin string-template building (StringBuilder concatenation). */
public final class ComposeSlotTable {
    private ComposeSlotTable() {
    }

    public static String concatThree(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String z(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String p(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder s(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder x(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Puts the elements as a JSON array under key. */
    public static Object putList(java.util.List elements, JsonObjectBuilder builder, String key) {
        return builder.put(new kotlinx.serialization.json.JsonArray(elements), key);
    }

    /** Writes a layout node's composite key hash through its setter (Updater.set). */
    public static void applyCompositeKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** builder.put(key, JsonArray(elements)). */
    public static void putArray(java.util.List elements, JsonObjectBuilder builder, String key) {
        builder.put(new kotlinx.serialization.json.JsonArray(elements), key);
    }

    public static String appendAndFinish(StringBuilder builder, String a, String b, String c, String d) {
        return StringBuilders.appendAll(builder, a, b, c, d);
    }

    /** prefix + value + suffix (a string template). */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
