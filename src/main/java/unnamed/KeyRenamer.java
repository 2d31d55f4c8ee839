/*
 * A mapper with five behaviours, selected by kind. Kinds 0 to 3 rewrite id strings inside plan
 * values through keyMap and keep any id that has no entry. Kind 0 handles GateStateData nodes.
 * Kind 1 handles several content classes and passes rule entries to RuleHelpers.mapRuleEntries
 * with new mappers of kind 2 or 3 that share the same map. Kinds 2 and 3 map bare strings. Any
 * other kind reads keyMap as field name to JSON schema and adds one object schema per entry of
 * PlanJsonSchemas.rootFields to an ItemListBuilder.
 */
package unnamed;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyRenamer implements ValueMapper {
    /**
     * Values 0 to 3 select the renaming branches, and every other value selects the schema branch.
     * The argument to map must have the type that the kind casts to, or a ClassCastException
     * follows.
     */
    public final byte kind;
    /**
     * In kinds 0 to 3 this maps old id strings to new ones. In the schema branch it maps field
     * names to JsonObject schemas.
     */
    public final java.util.HashMap keyMap;

    public KeyRenamer(java.util.HashMap keyMap, byte kind) {
        this.kind = kind;
        this.keyMap = keyMap;
    }

    @Override
    public final Object map(Object value) {
        switch (this.kind) {
            case 0:
                StyleNode item = (StyleNode) value;
                item.getClass();
                // Only GateStateData has a gateId to rewrite, and other nodes are returned
                // unchanged. For example, with keyMap {"g1": "g9"}, gateId "g1" becomes "g9", and
                // id and test are kept.
                if (item instanceof GateStateData) {
                    GateStateData keyedItem = (GateStateData) item;
                    String itemKey = keyedItem.gateId;
                    String mappedItemKey = (String) this.keyMap.get(itemKey);
                    item = new GateStateData(keyedItem.id, mappedItemKey != null ? mappedItemKey : itemKey, keyedItem.test);
                }
                return item;
            case 1:
                ContentBase content = (ContentBase) value;
                content.getClass();
                // Each branch builds a new instance in which only the id field changes. Content
                // classes not listed here pass through unchanged.
                if (content instanceof KeyReference) {
                    KeyReference keyReference = (KeyReference) content;
                    String referenceKey = keyReference.conditionId;
                    String mappedReferenceKey = (String) this.keyMap.get(referenceKey);
                    content = new KeyReference(keyReference.recall, keyReference.answer, mappedReferenceKey == null ? referenceKey : mappedReferenceKey, keyReference.variants);
                } else if (content instanceof AgenticContent) {
                    AgenticContent agenticContent = (AgenticContent) content;
                    String agenticKey = agenticContent.conditionId;
                    String mappedAgenticKey = (String) this.keyMap.get(agenticKey);
                    if (mappedAgenticKey != null) {
                        agenticKey = mappedAgenticKey;
                    }
                    String agenticValue = agenticContent.title;
                    agenticKey.getClass();
                    content = new AgenticContent(agenticKey, agenticValue);
                } else if (content instanceof ContactEventContent) {
                    ContactEventContent contactContent = (ContactEventContent) content;
                    String contactKey = contactContent.conditionId;
                    String mappedContactKey = (String) this.keyMap.get(contactKey);
                    if (mappedContactKey != null) {
                        contactKey = mappedContactKey;
                    }
                    String contactValue = contactContent.title;
                    contactKey.getClass();
                    content = new ContactEventContent(contactKey, contactValue);
                } else if (content instanceof TaskContent) {
                    // These four content classes rename their rule entries through a kind-2 mapper
                    // built on the same keyMap.
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(this.keyMap, (byte) 2));
                } else if (content instanceof ChecklistContent) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(this.keyMap, (byte) 2));
                } else if (content instanceof TaskListContent) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(this.keyMap, (byte) 2));
                } else if (content instanceof Log) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(this.keyMap, (byte) 2));
                } else if (content instanceof SessionContent) {
                    SessionContent sessionContent = (SessionContent) content;
                    String sessionKey = sessionContent.logActionId;
                    String mappedSessionKey = (String) this.keyMap.get(sessionKey);
                    if (mappedSessionKey == null) {
                        mappedSessionKey = sessionKey;
                    }
                    // logActionId is replaced first through copy$default. The copy's entries then
                    // go through a kind-3 mapper.
                    sessionContent = SessionContent.copy$default(sessionContent, null, null, null, mappedSessionKey, null, 47);
                    content = RuleHelpers.mapRuleEntries(sessionContent, new KeyRenamer(this.keyMap, (byte) 3));
                } else if (content instanceof AddContentRequest) {
                    AddContentRequest reminderItem = (AddContentRequest) content;
                    String actionId = reminderItem.targetActionId;
                    String mappedActionId = (String) this.keyMap.get(actionId);
                    if (mappedActionId != null) {
                        actionId = mappedActionId;
                    }
                    reminderItem = new AddContentRequest(reminderItem.label, reminderItem.target, actionId);
                    content = reminderItem;
                }
                return content;
            case 2:
                // Kinds 2 and 3 do the same lookup-or-keep on a string. With keyMap {"a": "b"},
                // "a" gives "b" and "c" stays "c".
                String ruleKey = (String) value;
                ruleKey.getClass();
                String mappedRuleKey = (String) this.keyMap.get(ruleKey);
                if (mappedRuleKey != null) {
                    ruleKey = mappedRuleKey;
                }
                return ruleKey;
            case 3:
                String sessionItemKey = (String) value;
                sessionItemKey.getClass();
                String mappedSessionItemKey = (String) this.keyMap.get(sessionItemKey);
                if (mappedSessionItemKey != null) {
                    sessionItemKey = mappedSessionItemKey;
                }
                return sessionItemKey;
            default:
                ItemListBuilder itemListBuilder = (ItemListBuilder) value;
                itemListBuilder.getClass();
                // For each pair of kind name and field-to-Requirement map, a properties object is
                // built. It holds "kind" as a const schema of that name, plus each field's schema
                // taken from keyMap through EnumLookup.requireValue.
                for (Pair matchPair : (List<Pair>) PlanJsonSchemas.rootFields) {
                    String kindName = (String) matchPair.getFirst();
                    Map fields = (Map) matchPair.getSecond();
                    PlanJsonSchemas planJsonSchemas = PlanJsonSchemas.instance;
                    JsonObjectBuilder properties = new JsonObjectBuilder();
                    properties.put("kind", PlanJsonSchemas.constSchema(kindName));
                    for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                        String fieldName = (String) entry.getKey();
                        Requirement requirement = (Requirement) entry.getValue();
                        JsonObject schema = (JsonObject) EnumLookup.requireValue(fieldName, this.keyMap);
                        // Ordinal 1 keeps the looked-up schema as it is. Ordinal 0 unwraps a
                        // union. Any other ordinal reaches throwMissingBranch.
                        int ordinal = requirement.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Preconditions.throwMissingBranch();
                                return null;
                            }
                        } else {
                            // "oneOf" is used in preference to "anyOf". If neither holds an array,
                            // the schema is kept as it is.
                            JsonElement variants = (JsonElement) schema.get("oneOf");
                            if (variants == null) {
                                variants = (JsonElement) schema.get("anyOf");
                            }
                            JsonArray variantArray = variants instanceof JsonArray ? (JsonArray) variants : null;
                            if (variantArray != null) {
                                ArrayList variantObjects = new ArrayList(CollectionUtils2.sizeOrDefault(variantArray, 10));
                                Iterator it = variantArray.iterator();
                                while (it.hasNext()) {
                                    variantObjects.add(JsonElements.asObject((JsonElement) it.next()));
                                }
                                Object match = null;
                                boolean found = false;
                                // Exactly one variant must have a "type" other than the string
                                // "null", and variants with no "type" count as such. A second
                                // match leads to the "more than one" error, and none leads to the
                                // "no element" error. For example, [{"type":"string"},
                                // {"type":"null"}] picks {"type":"string"}.
                                for (Object candidate : variantObjects) {
                                    JsonObject candidateObject = (JsonObject) candidate;
                                    Object typeValue = candidateObject.get("type");
                                    JsonPrimitive typePrimitive = typeValue instanceof JsonPrimitive ? (JsonPrimitive) typeValue : null;
                                    if (!Intrinsics.areEqual((typePrimitive == null || (typePrimitive instanceof JsonNull)) ? null : typePrimitive.getContent(), "null")) {
                                        if (!found) {
                                            match = candidate;
                                            found = true;
                                        } else {
                                            AppContext.throwIllegalArgument("Collection contains more than one matching element.");
                                            return null;
                                        }
                                    }
                                }
                                if (!found) {
                                    Preconditions.throwNoSuchElementWithMessage("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                JsonObject matchObject = (JsonObject) match;
                                JsonElement description;
                                // The outer description is copied onto the chosen variant unless
                                // the variant has "$ref", in which case the variant is used bare.
                                // For example, {"description":"d", "anyOf":[{"type":"integer"},
                                // {"type":"null"}]} becomes {"type":"integer", "description":"d"}.
                                if (!matchObject.containsKey("$ref") && (description = (JsonElement) schema.get("description")) != null) {
                                    Map merged;
                                    // An empty variant becomes an object that holds only the
                                    // description.
                                    if (matchObject.isEmpty()) {
                                        merged = Collections.singletonMap("description", description);
                                        merged.getClass();
                                    } else {
                                        LinkedHashMap copy = new LinkedHashMap(matchObject);
                                        copy.put("description", description);
                                        merged = copy;
                                    }
                                    schema = new JsonObject(merged);
                                } else {
                                    schema = matchObject;
                                }
                            }
                        }
                        properties.put(fieldName, schema);
                    }
                    JsonObject objectSchema = PlanJsonSchemas.objectSchema(null, properties.build());
                    // Schemas are appended in rootFields order. The method's only result is this
                    // change to items.
                    itemListBuilder.items.add(objectSchema);
                }
                return Unit.INSTANCE;
        }
    }
}
