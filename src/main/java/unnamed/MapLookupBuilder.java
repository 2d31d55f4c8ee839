package unnamed;

import java.util.Map;

/** Kotlin's Map.getValue(key) (MapsKt.getValue: throws when the key is absent), as EnumLookup. */
public final class MapLookupBuilder {
    private MapLookupBuilder() {
    }

    public static Object getValue(Object key, Map map) {
        return EnumLookup.getValue(key, map);
    }

    /** mapOf(pairs). */
    public static java.util.Map mapOf(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
