package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a stored plan's conditions, cards and dismiss gestures in the shape the planner model emits
 * (get_plan): conditions as a flat list whose compounds name their children by id (childIds / childId),
 * places under this conversation's placeIds (with their name and address) and contacts under contactIds
 * (with their displayName; the number and address stay on the phone). The stored encodings are
 * RuleSerializer's.
 */
public final class Canvas2 {
    public final DeckStore placeStore;
    public final DeckStore contactStore;

    public Canvas2(DeckStore placeStore, DeckStore contactStore) {
        this.placeStore = placeStore;
        this.contactStore = contactStore;
    }

    /** Puts [root] and every condition under it into [rulesById] (id to rule JSON), parents before children. */
    public static void collectRules(Map rulesById, Canvas2 canvas, StyleNode root) {
        canvas.flatten(RuleSerializer.encodeCondition(root), rulesById);
    }

    /** The options of an AnyOf dismiss. */
    public static Iterable flattenTrigger(DismissPolicy policy) {
        return ((FallbackDismiss) policy).options;
    }

    public static JsonObject toTriggerJson(DismissPolicy policy) {
        return RuleSerializer.encodeDismissPolicy(policy);
    }

    /** A card's content with its places and contacts under ids. */
    public JsonElement toActionJson(Node content) {
        return withIds(RuleSerializer.encodeAction((ContentBase) content));
    }

    /** The placeId of a place (kept as the places registry's PlaceCandidate, as the maps tools keep theirs), the same place keeping its id. */
    public String placeId(String label, String address, Double latitude, Double longitude) {
        return placeStore.register(new PlaceCandidate(label, address == null ? "" : address, latitude, longitude, ""));
    }

    private String flatten(JsonObject rule, Map rulesById) {
        String id = stringField(rule, "id");
        // Reserves the parent's slot first, so the list reads from the root down.
        rulesById.put(id, JsonNull.INSTANCE);
        LinkedHashMap<String, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : rule.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (key.equals("children") && value instanceof JsonArray) {
                List<JsonElement> childIds = new ArrayList<>();
                for (JsonElement child : (JsonArray) value) {
                    childIds.add(JsonElements.ofString(flatten((JsonObject) child, rulesById)));
                }
                out.put("childIds", new JsonArray(childIds));
            } else if (key.equals("child") && value instanceof JsonObject) {
                out.put("childId", JsonElements.ofString(flatten((JsonObject) value, rulesById)));
            } else if (key.equals("place") && value instanceof JsonObject) {
                // A place inside a condition (PlaceUnused) is written on the condition itself.
                for (Map.Entry<String, JsonElement> field : ((JsonObject) value).entrySet()) {
                    if (!field.getKey().equals("id") && !field.getKey().equals("type")) {
                        out.put(field.getKey(), field.getValue());
                    }
                }
            } else if (key.equals("anchorEpochDay") && value instanceof JsonPrimitive) {
                // The model reads and writes dates and hours where the store keeps epoch days and millis.
                out.put("anchorDate", JsonElements.ofString(java.time.LocalDate.ofEpochDay(
                        kotlinx.serialization.json.JsonElementKt.getLong((JsonPrimitive) value)).toString()));
            } else if (key.equals("backAfterMillis") && value instanceof JsonPrimitive) {
                out.put("backAfterHours", JsonElements.ofNumber(
                        kotlinx.serialization.json.JsonElementKt.getLong((JsonPrimitive) value) / 3_600_000.0));
            } else {
                out.put(key, value);
            }
        }
        rulesById.put(id, withIds(new JsonObject(out)));
        return id;
    }

    private JsonElement withIds(JsonElement element) {
        if (element instanceof JsonArray) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                items.add(withIds(item));
            }
            return new JsonArray(items);
        }
        if (!(element instanceof JsonObject)) {
            return element;
        }
        JsonObject object = (JsonObject) element;
        LinkedHashMap<String, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (key.equals("targetMillis") && value instanceof JsonPrimitive) {
                // A countdown's target is a local date-time and a session's length minutes in the model's shape.
                out.put("targetDateTime", JsonElements.ofString(java.time.Instant.ofEpochMilli(
                        kotlinx.serialization.json.JsonElementKt.getLong((JsonPrimitive) value))
                        .atZone(java.time.ZoneId.systemDefault()).toLocalDateTime().toString()));
            } else if (key.equals("durationMillis") && value instanceof JsonPrimitive) {
                out.put("durationMinutes", JsonElements.ofNumber(
                        kotlinx.serialization.json.JsonElementKt.getLong((JsonPrimitive) value) / 60_000L));
            } else {
                out.put(key, withIds(value));
            }
        }
        if (object.get("ticks") instanceof JsonArray) {
            out.put("ticks", modelTicks(object));
        }
        JsonObject point = object.get("latLng") instanceof JsonObject ? (JsonObject) object.get("latLng") : object;
        Double latitude = numberField(point, "latitude");
        Double longitude = numberField(point, "longitude");
        if (latitude != null && longitude != null && !out.containsKey("placeId")) {
            String label = stringField(object, "name");
            if (label == null) label = stringField(object, "label");
            out.remove("latLng");
            out.remove("latitude");
            out.remove("longitude");
            out.put("placeId", JsonElements.ofString(placeId(label == null ? "" : label, stringField(object, "address"), latitude, longitude)));
        }
        String phone = stringField(object, "phoneNumber");
        String uri = stringField(object, "contactUri");
        if (phone != null || uri != null) {
            String name = stringField(object, "displayName");
            if (name == null) name = stringField(object, "name");
            if (name == null) name = phone != null ? phone : "";
            out.remove("phoneNumber");
            out.remove("email");
            out.remove("contactUri");
            out.put("contactId", JsonElements.ofString(contactStore.register(
                    new ContactRecord(name, phone, stringField(object, "email"), uri == null ? "" : uri))));
            out.putIfAbsent("displayName", JsonElements.ofString(name));
        }
        return new JsonObject(out);
    }

    /**
     * A card's stored ticks ({gateIds, on?, threshold?, period?}) as the model writes them: one
     * {gateId, on, ...} per gate, leaving out the first DONE / REMOVED gate, which the card's own
     * doneGateId / gateId / removeGateId key already carries.
     */
    private static JsonArray modelTicks(JsonObject card) {
        String doneMirror = stringField(card, card.containsKey("doneGateId") ? "doneGateId" : "gateId");
        String removeMirror = stringField(card, "removeGateId");
        List<JsonElement> ticks = new ArrayList<>();
        for (JsonElement element : (JsonArray) card.get("ticks")) {
            JsonObject tick = (JsonObject) element;
            String on = stringField(tick, "on");
            if (on == null) on = "DONE";
            for (JsonElement id : (JsonArray) tick.get("gateIds")) {
                String gateId = ((JsonPrimitive) id).getContent();
                if (on.equals("DONE") && gateId.equals(doneMirror)) {
                    doneMirror = null;
                    continue;
                }
                if (on.equals("REMOVED") && gateId.equals(removeMirror)) {
                    removeMirror = null;
                    continue;
                }
                LinkedHashMap<String, JsonElement> out = new LinkedHashMap<>();
                out.put("gateId", JsonElements.ofString(gateId));
                out.put("on", JsonElements.ofString(on));
                if (tick.containsKey("threshold")) out.put("threshold", tick.get("threshold"));
                if (tick.containsKey("period")) out.put("period", tick.get("period"));
                ticks.add(new JsonObject(out));
            }
        }
        return new JsonArray(ticks);
    }

    private static String stringField(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive && ((JsonPrimitive) value).isString() ? ((JsonPrimitive) value).getContent() : null;
    }

    private static Double numberField(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive && !((JsonPrimitive) value).isString()
                ? kotlinx.serialization.json.JsonElementKt.getDoubleOrNull((JsonPrimitive) value) : null;
    }
}
