/*
 * Keeps saved values per string key in two tables. The static table is filled once from the
 * constructor's map, and takeFirst hands out its lists one value at a time. The dynamic table
 * holds the provider lists added by register. toMap merges both into a new HashMap: static lists
 * go in as they are, and each provider is called for a fresh value that must pass validate. A
 * dynamic key replaces a static entry with the same key, except that a single provider returning
 * null writes nothing.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedRegistry implements StateRegistry {
    /**
     * Created on the first register call; until then it is null and toMap skips it.
     */
    public ObjectMap dynamicTable;
    public final ValueMapper validator;
    /**
     * Null when the constructor received a null or empty map, in which case takeFirst always
     * returns null.
     */
    public final ObjectMap staticTable;

    @Override
    public final Object takeFirst(String key) {
        List list;
        ObjectMap objectMap = this.staticTable;
        if (objectMap != null) {
            // The key is removed first, so an empty or one-element list leaves no entry behind.
            // For example, [a, b, c] returns a and leaves [b, c], while [a] returns a and leaves
            // nothing.
            list = (List) objectMap.remove(key);
        } else {
            list = null;
        }

        if (list != null && !list.isEmpty()) {
            // The remainder written back is a subList view of the removed list, not a copy.
            if (list.size() > 1 && objectMap != null) {
                // keep the remaining values under the same key
                List rest = list.subList(1, list.size());
                int idx = objectMap.findKeyIndex(key);
                if (idx < 0) {
                    // A negative index is flipped bitwise into a slot number; for example, -4
                    // becomes 3.
                    idx ^= 0xffffffff;
                }
                Object[] values = objectMap.values;
                objectMap.keys[idx] = key;
                values[idx] = rest;
            }

            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public final RegistryEntry register(String keyPart, Action provider) {
        int strLen = keyPart.length();

        // The loop scans for the first non-whitespace character; an empty or all-whitespace key
        // never enters the body and falls through to the failure below.
        for (int i = 0; i < strLen; ++i) {
            if (!AppUiHelpersKt.isWhitespaceChar(keyPart.charAt(i))) {
                ObjectMap dynamicEntries = dynamicTable;
                if (dynamicEntries == null) {
                    long[] emptyMetadata = ScatterMaps.EMPTY_METADATA;
                    dynamicEntries = new ObjectMap();
                    this.dynamicTable = dynamicEntries;
                }

                // Registering the same key again reuses its list, so providers for one key
                // accumulate in registration order.
                Object providers = dynamicEntries.get(keyPart);
                if (providers == null) {
                    providers = new ArrayList();
                    dynamicEntries.set(keyPart, providers);
                }

                ((List) providers).add(provider);
                // The returned entry is built from this table, the key and the provider.
                return new SessionBundle(dynamicEntries, keyPart, provider);
            }
        }

        Check.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean validate(Object value) {
        // The validator's result is unboxed, so it must return a non-null Boolean.
        return (Boolean) validator.map(value);
    }

    @Override
    public final Map toMap() {
        ObjectMap staticEntries = this.staticTable;
        if (staticEntries == null && this.dynamicTable == null) {
            return MapsKt.emptyMap();
        }
        int staticSize = staticEntries != null ? staticEntries.size : 0;
        ObjectMap dynamicEntries = this.dynamicTable;
        int dynamicSize = dynamicEntries != null ? dynamicEntries.size : 0;
        // Sized for all entries of both tables; a key present in both still ends up as one map
        // entry.
        Map result = new HashMap<>(staticSize + dynamicSize);
        // each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
        if (staticEntries != null) {
            Object[] keys = staticEntries.keys;
            Object[] values = staticEntries.values;
            long[] metadata = staticEntries.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped only when none of its 8 slots is filled.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Only the last group scans 7 slots instead of 8: the shifted sign bit is
                        // 0 while group is below lastGroup and 1 when they are equal. With a
                        // metadata length of 3, lastGroup is 1, so group 0 scans 8 slots and group
                        // 1 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                // The slot position is group * 8 + slot; for example, group 1,
                                // slot 2 is entry 10.
                                int position = (group << 3) + slot;
                                String key = (String) keys[position];
                                List list = (List) values[position];
                                result.put(key, list);
                            }
                            // Shifting moves the next slot's byte into the low 8 bits.
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        if (dynamicEntries != null) {
            Object[] keys = dynamicEntries.keys;
            Object[] values = dynamicEntries.values;
            long[] metadata = dynamicEntries.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int position = (group << 3) + slot;
                                String key = (String) keys[position];
                                List providers = (List) values[position];
                                // A single provider yields a one-element list; a null value leaves
                                // the key out, so a static value under the same key survives.
                                if (providers.size() == 1) {
                                    Object value = ((Action) providers.get(0)).execute();
                                    if (value != null) {
                                        if (!validate(value)) {
                                            String message = RuleHelpers.unsavableMessage(value);
                                            // One invalid value aborts the whole conversion with
                                            // the message built for that value.
                                            throw new IllegalStateException(message.toString());
                                        }
                                        result.put(key, GeofenceTransitions.listOf(value));
                                    }
                                } else {
                                    // Several providers yield a list in registration order; null
                                    // values are kept as elements and are not validated.
                                    int count = providers.size();
                                    List savedValues = new ArrayList(count);
                                    for (int index = 0; index < count; index++) {
                                        Object value = ((Action) providers.get(index)).execute();
                                        if (value != null && !validate(value)) {
                                            String message = RuleHelpers.unsavableMessage(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        savedValues.add(value);
                                    }
                                    result.put(key, savedValues);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            // Returning here ends both scans, because the static entries were
                            // added before this loop.
                            return result;
                        }
                    }
                    if (group == lastGroup) {
                        return result;
                    }
                    group++;
                }
            }
        }
        return result;
    }

    public KeyedRegistry(Map initialEntries, ValueMapper validator) {
        this.validator = validator;
        ObjectMap table;
        if (initialEntries != null && !initialEntries.isEmpty()) {
            // The initial map is copied into a table sized to its entry count; values are stored
            // as given and later read back as lists, so they must be List instances.
            table = new ObjectMap(initialEntries.size());
            for (Map.Entry entry : (Set<Map.Entry>) initialEntries.entrySet()) {
                table.set(entry.getKey(), entry.getValue());
            }
        } else {
            table = null;
        }

        this.staticTable = table;
    }
}
