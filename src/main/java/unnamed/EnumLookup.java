/*
 * Static forwards to kotlin.collections map functions. The vararg overloads build a map from
 * pairs, and the Iterable overloads collect pairs into a map. getValue and requireValue read a key
 * that must be present, putAll adds pairs into an existing map, and entries turns a map into a
 * list of pairs.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map functions (mapOf(pairs), toMap, getValue, putAll, toList) under the name the files use. */
public final class EnumLookup {
    private EnumLookup() {
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        // With duplicate keys the later pair wins, as with mapOf.
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> mapOfEntries(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> pairsToMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <V> V getValue(Object key, Map<?, ? extends V> map) {
        // Throws NoSuchElementException when the key is absent, whereas a plain get would return
        // null.
        return (V) MapsKt.getValue((Map) map, key);
    }

    public static <V> V requireValue(Object key, Map<Object, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static void putAll(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static <K, V> List<Pair<K, V>> entries(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
