/*
 * Turns a JSON document into library metadata. Each object in the top-level libraries array
 * becomes an open-source library record, and each object in the top-level licenses map becomes a
 * license entry keyed by its id. Past the root the parse is lenient: a missing or wrongly typed
 * array or map yields an empty result, and elements that are not JSON objects are skipped rather
 * than failing. Text fields go through stringField, so blank or non-string values count as absent
 * and fall back to defaults. Invalid JSON text makes parseToJsonElement throw.
 */
package unnamed;
import kotlin.Pair;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class LibraryMetadataParser {
    /**
     * Default configuration, used here only to turn text into a JsonElement tree.
     */
    public static final Json jsonParser = Json.Default;

    public static final LibraryMetadata parse(String rawData) {
        JsonObject root = JsonElements.asJsonObject(jsonParser.parseToJsonElement(rawData));
        Object libraries = root.get("libraries");
        Iterable visible;
        if (libraries instanceof JsonArray) {
            visible = (JsonArray) libraries;
        } else {
            visible = null;
        }
        Iterable empty = EmptyList.INSTANCE;
        // A missing or non-array libraries value becomes an empty list, so the loop runs zero
        // times.
        Iterable libraryItems = visible == null ? empty : visible;
        ArrayList libraryList = new ArrayList<>();
        for (JsonElement entry : (Iterable<JsonElement>) libraryItems) {
            JsonObject owner;
            if (entry instanceof JsonObject) {
                owner = (JsonObject) entry;
            } else {
                owner = null;
            }
            OpenSourceLibrary library;
            // Entries that are not JSON objects are dropped, not reported.
            if (owner == null) {
                library = null;
            } else {
                String id = stringField(owner, "uniqueId");
                if (id == null) {
                    // id is never null: a missing or blank uniqueId becomes an empty string.
                    id = "";
                }
                String name = stringField(owner, "name");
                if (name == null) {
                    // The name falls back to the id: {"uniqueId":"lib-a"} with no name gives the
                    // name lib-a.
                    name = id;
                }

                // Version and website stay null when missing or blank.
                String version = stringField(owner, "artifactVersion");
                String url = stringField(owner, "website");
                Object developers = owner.get("developers");
                Iterable developerItems;
                if (developers instanceof JsonArray) {
                    developerItems = (JsonArray) developers;
                } else {
                    developerItems = null;
                }
                if (developerItems == null) {
                    developerItems = empty;
                }
                ArrayList developerNames = new ArrayList<>();
                for (JsonElement developer : (Iterable<JsonElement>) developerItems) {
                    JsonObject developerObject;
                    // Developers that are not objects or have no non-blank name are left out.
                    if (developer instanceof JsonObject) {
                        developerObject = (JsonObject) developer;
                    } else {
                        developerObject = null;
                    }
                    String developerName;
                    if (developerObject != null) {
                        developerName = stringField(developerObject, "name");
                    } else {
                        developerName = null;
                    }
                    if (developerName != null) {
                        developerNames.add(developerName);
                    }
                }

                // Names pass through a set first, so developers A, B, A list A and B once each,
                // joined by ", ".
                String developerList = CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.toSet(developerNames)), ", ", null, null, null, 62);
                Object licenses = owner.get("licenses");
                Iterable licenseItems;
                if (licenses instanceof JsonArray) {
                    licenseItems = (JsonArray) licenses;
                } else {
                    licenseItems = null;
                }
                if (licenseItems == null) {
                    licenseItems = empty;
                }
                ArrayList licenseNames = new ArrayList<>();
                // Library licenses are read as plain string ids; numbers, booleans and objects are
                // skipped, and unlike stringField a blank string is kept.
                for (JsonElement license : (Iterable<JsonElement>) licenseItems) {
                    JsonPrimitive primitive;
                    if (license instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) license;
                    } else {
                        primitive = null;
                    }
                    String it;
                    if (primitive != null && primitive.isString()) {
                        it = primitive.getContent();
                    } else {
                        it = null;
                    }
                    if (it != null) {
                        licenseNames.add(it);
                    }
                }

                library = new OpenSourceLibrary(id, name, version, url, developerList, licenseNames);
            }
            if (library != null) {
                libraryList.add(library);
            }
        }

        Object licenses = root.get("licenses");
        Map map;
        if (licenses instanceof JsonObject) {
            map = (JsonObject) licenses;
        } else {
            map = null;
        }
        // A missing or non-object licenses map becomes an empty map.
        Map licenseMap = map == null ? EmptyMapObject.INSTANCE : map;
        ArrayList licensePairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) licenseMap.entrySet()) {
            String licenseId = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            JsonObject obj;
            if (value instanceof JsonObject) {
                obj = (JsonObject) value;
            } else {
                obj = null;
            }

            Pair licensePair;
            if (obj == null) {
                licensePair = null;
            } else {
                String name;
                if ((name = stringField(obj, "name")) == null) {
                    // The license name falls back to its key.
                    name = licenseId;
                }

                // The fourth field is always null.
                LicenseInfo license = new LicenseInfo(licenseId, name, stringField(obj, "url"), null);
                licensePair = new Pair(licenseId, license);
            }

            if (licensePair != null) {
                licensePairs.add(licensePair);
            }
        }
        // Keys come from one JSON object, so each license id appears once among the pairs.
        return new LibraryMetadata(libraryList, EnumLookup.toMap(licensePairs));
    }

    /** Non-blank string value under the key, or null. */
    public static final String stringField(final JsonObject obj, final String key) {
        Object value = obj.get(key);
        JsonPrimitive prim;
        if (value instanceof JsonPrimitive) {
            prim = (JsonPrimitive) value;
        } else {
            prim = null;
        }
        if (prim != null) {
            String content;
            // JSON null, numbers and booleans are non-string primitives, so {"name": 5} yields
            // null, not "5".
            if (prim.isString()) {
                content = prim.getContent();
            } else {
                content = null;
            }
            // Blank text such as "  " counts as absent, which lets the callers' fallbacks apply.
            if (content != null && !StringChecks.isBlank(content)) {
                return content;
            }
        }
        return null;
    }
}
