package unnamed;

/** Kotlin string-template building (StringBuilder concatenation). */
public final class ComposeSlotTable {
    private ComposeSlotTable() {
    }

    /** concatThree under ClickableLinkAnnotation's name (its toString template). */
    public static String o(String a, String b, String c) {
        return concatThree(a, b, c);
    }

    public static String concatThree(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    /** A number between a prefix and a suffix ("camera_" + millis + ".jpg"). */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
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

    public static void setKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setCompositeKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void updateInt(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        applyCompositeKeyHash(hash, composer, setter, sameComposer);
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

    /** A new icon path starting with moveTo(x, y). */
    public static PathData e(float x, float y) {
        return new PathData((byte) 0).k(x, y);
    }

    /** close, then moveTo(x1, y1), lineTo(x2, y2): the start of the next subpath. */
    public static void v(PathData path, float x1, float y1, float x2, float y2) {
        path.c().k(x1, y1).i(x2, y2);
    }

    /** A vector path begun with moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 0);
        path.moveTo(x, y);
        return path;
    }

    /** v under ComposeBlockLambda's name (Language icon: close, M x1 y1, L x2 y2). */
    public static void continuePath(PathData path, float x1, float y1, float x2, float y2) {
        v(path, x1, y1, x2, y2);
    }

    /** Path: move to (x, y), then dx across and dy down relatively. */
    public static PathData moveThenRelativeLines(PathData path, float x, float y, float dx, float dy) {
        return path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    public static void updateKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void updateHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** format(value, prefix, suffix) under its shrunk name. */
    public static String k(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** moveThenRelativeLines under MathUtil's name (Link icon: M x y, h dx, v dy). */
    public static PathData arcTo(PathData path, float x, float y, float dx, float dy) {
        return moveThenRelativeLines(path, x, y, dx, dy);
    }

    /** String-template start: the five parts in a builder (data-class toString). */
    public static StringBuilder concatFields(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static String concatTail(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** moveThenRelativeLines under ShortcutCatalog's name (List icon: M x y, h dx, v dy). */
    public static PathData appendArc(PathData path, float x, float y, float dx, float dy) {
        return moveThenRelativeLines(path, x, y, dx, dy);
    }

    /** v under ShortcutCatalog's name (LocalParking icon: close, M x1 y1, L x2 y2). */
    public static void appendOval(PathData path, float x1, float y1, float x2, float y2) {
        v(path, x1, y1, x2, y2);
    }

    /** Sets the composite key hash of the node being built (LayoutHelpers.applyKeyHash) under LabelPairContent's name. */
    public static void applyKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        LayoutHelpers.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** SlotTable.applyKeyHash under SettingsContent's name. */
    public static void setCompositeHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        SlotTable.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** The layout node's composite key hash written when it changed (LayoutHelpers.applyKeyHash). */
    public static void updateCompositeKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        LayoutHelpers.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** setHash = the composite key hash write (applyCompositeKeyHash). */
    public static void setHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** A vector icon's path builder started with moveTo(x, y) (R8-outlined PathBuilder().moveTo). */
    public static PathData pathBuilder(float x, float y) {
        return new PathData((byte) 2).moveTo(x, y);
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String spacedString(float height, int id, androidx.compose.runtime.Composer composer, Object sameComposer,
            androidx.compose.ui.Modifier modifier) {
        return LayoutHelpers.paddedString(height, id, composer, sameComposer, modifier);
    }

    /** An icon path's rectangle start (ScreenRenderer's EditNote icon): moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static PathData rectPath(PathData path, float x, float y, float dx, float dy) {
        return path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    /** v under ComposeContentLambda's name (the clipboard icon: close, M x1 y1, L x2 y2). */
    public static void moveAndLine(PathData path, float x1, float y1, float x2, float y2) {
        v(path, x1, y1, x2, y2);
    }
}
