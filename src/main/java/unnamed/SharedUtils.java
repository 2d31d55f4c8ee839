package unnamed;

/** Thin alias of kotlin.jvm.internal.Intrinsics' equality check. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** material3's cached DateTimeFormatter: one formatter per pattern and locale, kept in cache. */
    public static java.time.format.DateTimeFormatter getFormatter(String pattern, java.util.Locale locale, java.util.Map cache) {
        String key = "P:" + pattern + locale.toLanguageTag();
        java.time.format.DateTimeFormatter formatter = (java.time.format.DateTimeFormatter) cache.get(key);
        if (formatter == null) {
            formatter = java.time.format.DateTimeFormatter.ofPattern(pattern, locale);
            cache.put(key, formatter);
        }
        return formatter;
    }

    /** The leading icon of LabelPairContent's icon row (kind 1); R8 hid which one: an info icon. */
    public static IconResource defaultIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
