/*
 * Reads and writes ProposalStore as UTF text JSON for a DataStore-style serializer. readFrom
 * treats blank input as the empty default, maps parse and shape errors to CorruptionException, and
 * builds the state through parseState. writeTo emits the same keys that parseState reads.
 * parseState never fails on a missing or unusable field: it falls back to a default or drops the
 * one record, so partial files still load. Every throwable from either direction is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonArray;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import androidx.datastore.core.CorruptionException;
import kotlin.Unit;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Serializer for ProposalStore with a hand-rolled, fault-tolerant JSON parse.
 */
public final class ProposalStateSerializer implements Serializer2 {

    /**
     * Returned both for blank input and by getDefaultValue, so an empty file and a fresh store
     * give the same instance.
     */
    public static final ProposalStore DEFAULT_STATE = ProposalStore.EMPTY;

    public static final ProposalStateSerializer INSTANCE = new ProposalStateSerializer();

    public static final Json json = Json.Default;

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_STATE;
    }

    @Override
    public final Object readFrom(InputStream inputStream, Continuation $completion) {
        try {
            String text = NumberParser.bytesToString(GeofenceTransitions.readAllBytes(inputStream));
            // Whitespace-only files count as empty rather than corrupt.
            if (StringChecks.isNullOrBlank(text)) return DEFAULT_STATE;
            try {
                // A root that is valid JSON but not an object fails this cast and is reported by
                // the ClassCastException branch below.
                JsonObject obj = (JsonObject) json.parseToJsonElement(text);
                return parseState(obj);
            } catch (SerializationException e) {
                throw new CorruptionException("Could not parse proposals JSON", e);
            } catch (ClassCastException e) {
                throw new CorruptionException("Proposals JSON root was not an object", e);
            } catch (IllegalArgumentException e) {
                throw new CorruptionException("Proposals JSON had invalid shape", e);
            }
        } catch (Throwable t) {
            // The CorruptionException thrown above also passes through here and is rethrown as is.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object writeTo(Object value, OutputStream outputStream, Continuation $completion) {
        try {
            ProposalStore state = (ProposalStore) value;
            JsonObjectBuilder b = new JsonObjectBuilder();
            JsonFields.putBoolean(b, "enabled", state.enabled);
            // JsonObjectBuilder.put takes the value first and the key second.
            b.put(JsonElements.longPrimitive(state.lastComputedMillis), "lastComputedMillis");
            {
                List keys = new ArrayList();
                for (Object element : (Iterable<?>) state.dismissedKeys) {
                    String k = (String) element;
                    keys.add(JsonElements.stringPrimitive(k));
                }
                ComposeSlotTable.putArray(keys, b, "dismissedKeys");
            }
            PendingProposal pending = state.pending;
            // The pending key is written only when a proposal exists; on reading, its absence
            // gives a null pending.
            if (pending != null) {
                JsonObjectBuilder pb = new JsonObjectBuilder();
                JsonFields.putString(pb, "key", pending.key);
                JsonFields.putString(pb, "noticedLine", pending.noticedLine);
                JsonFields.putString(pb, "suggestedUtterance", pending.suggestedUtterance);
                pb.put(JsonElements.longPrimitive(pending.createdAtMillis), "createdAtMillis");
                b.put(pb.build(), "pending");
            }
            {
                List entries = new ArrayList();
                for (Object element2 : (Iterable<?>) state.responseLog) {
                    ResponseLogEntry e = (ResponseLogEntry) element2;
                    JsonObjectBuilder eb = new JsonObjectBuilder();
                    JsonFields.putString(eb, "key", e.key);
                    JsonFields.putBoolean(eb, "accepted", e.accepted);
                    JsonFields.putString(eb, "noticedLine", e.noticedLine);
                    eb.put(JsonElements.longPrimitive(e.timestampMillis), "timestampMillis");
                    entries.add(eb.build());
                }
                // Every log entry is written, but reading keeps at most 20, so a write followed by
                // a read can shorten the log.
                b.put(new JsonArray(entries), "responseLog");
            }
            outputStream.write(NumberParser.stringToBytes(json.encodeToString(JsonObject.Companion.serializer(), b.build())));
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static ProposalStore parseState(JsonObject obj) {
        // Defaults when a key is absent or its value cannot be converted: enabled true,
        // lastComputedMillis 0, no dismissed keys, no pending proposal and an empty log.
        boolean enabled = true;
        JsonElement enabledEl = (JsonElement) obj.get("enabled");
        if (enabledEl != null) {
            String s = JsonElementKt.getContentOrNull(JsonElements.primitive(enabledEl));
            Boolean boolOrNull = s != null ? StringChecks.toBooleanOrNull(s) : null;
            // A value that toBooleanOrNull maps to null leaves enabled at true instead of failing
            // the whole load.
            if (boolOrNull != null) enabled = boolOrNull.booleanValue();
        }
        long lastComputed = 0L;
        JsonElement lcEl = (JsonElement) obj.get("lastComputedMillis");
        if (lcEl != null) {
            String s2 = JsonElementKt.getContentOrNull(JsonElements.primitive(lcEl));
            Long longOrNull = s2 != null ? NumberParser.toLongOrNull(s2) : null;
            if (longOrNull != null) lastComputed = longOrNull.longValue();
        }
        Set dismissed = EmptySet.INSTANCE;
        JsonElement dkEl = (JsonElement) obj.get("dismissedKeys");
        if (dkEl != null) {
            JsonArray arr = JsonElements.array(dkEl);
            List tmp = new ArrayList();
            for (JsonElement el : (List<JsonElement>) arr) {
                String s3 = JsonElementKt.getContentOrNull(JsonElements.primitive(el));
                String k = s3;
                // Null and blank keys are dropped, and toSet then removes duplicates, so ["a", "",
                // "a"] yields {"a"}.
                if (StringChecks.isNullOrBlank(k)) k = null;
                if (k != null) tmp.add(k);
            }
            dismissed = CollectionUtils.toSet(tmp);
        }
        PendingProposal pending = null;
        Object v = obj.get("pending");
        // A pending value that is not an object, including JSON null, is treated as absent.
        JsonObject pObj = v instanceof JsonObject ? (JsonObject) v : null;
        if (pObj != null) {
            JsonElement keyEl = (JsonElement) pObj.get("key");
            String key = null;
            if (keyEl != null) {
                String s4 = JsonElementKt.getContentOrNull(JsonElements.primitive(keyEl));
                String k2 = s4;
                if (k2 != null) {
                    // A blank key counts as missing, and a missing key makes the whole pending
                    // proposal be discarded below.
                    if (StringChecks.isNullOrBlank(k2)) k2 = null;
                    key = k2;
                }
            }
            JsonElement nlEl = (JsonElement) pObj.get("noticedLine");
            String noticedLine = nlEl != null ? JsonElementKt.getContentOrNull(JsonElements.primitive(nlEl)) : null;
            JsonElement suEl = (JsonElement) pObj.get("suggestedUtterance");
            String suggested = suEl != null ? JsonElementKt.getContentOrNull(JsonElements.primitive(suEl)) : null;
            JsonElement caEl = (JsonElement) pObj.get("createdAtMillis");
            long createdAt = 0;
            if (caEl != null) {
                String s5 = JsonElementKt.getContentOrNull(JsonElements.primitive(caEl));
                Long longOrNull2 = s5 != null ? NumberParser.toLongOrNull(s5) : null;
                if (longOrNull2 != null) createdAt = longOrNull2.longValue();
            }
            // noticedLine and suggestedUtterance only need to be non-null, so empty strings are
            // accepted; createdAtMillis falls back to 0.
            if (key != null && noticedLine != null && suggested != null) {
                pending = new PendingProposal(key, noticedLine, suggested, createdAt);
            }
        }
        List responseLog = EmptyList.INSTANCE;
        JsonElement rlEl = (JsonElement) obj.get("responseLog");
        if (rlEl != null) {
            JsonArray arr2 = JsonElements.array(rlEl);
            List tmp2 = new ArrayList();
            for (JsonElement el2 : (List<JsonElement>) arr2) {
                Object v2 = el2;
                // Non-object array elements produce no entry and are skipped rather than failing
                // the load.
                JsonObject eObj = v2 instanceof JsonObject ? (JsonObject) v2 : null;
                ResponseLogEntry entry = null;
                if (eObj != null) {
                    JsonElement keyEl2 = (JsonElement) eObj.get("key");
                    if (keyEl2 != null) {
                        String s6 = JsonElementKt.getContentOrNull(JsonElements.primitive(keyEl2));
                        String k3 = s6;
                        if (k3 != null) {
                            if (StringChecks.isNullOrBlank(k3)) k3 = null;
                            String key2 = k3;
                            if (key2 != null) {
                                JsonElement accEl = (JsonElement) eObj.get("accepted");
                                if (accEl != null) {
                                    String s7 = JsonElementKt.getContentOrNull(JsonElements.primitive(accEl));
                                    Boolean boolOrNull2 = s7 != null ? StringChecks.toBooleanOrNull(s7) : null;
                                    if (boolOrNull2 != null) {
                                        boolean accepted = boolOrNull2.booleanValue();
                                        JsonElement nlEl2 = (JsonElement) eObj.get("noticedLine");
                                        if (nlEl2 != null) {
                                            String noticedLine2 = JsonElementKt.getContentOrNull(JsonElements.primitive(nlEl2));
                                            if (noticedLine2 != null) {
                                                JsonElement tsEl = (JsonElement) eObj.get("timestampMillis");
                                                // timestampMillis is the only optional field of an
                                                // entry and defaults to 0. An entry needs a
                                                // non-blank key, a usable accepted value and a
                                                // non-null noticedLine, or it is dropped.
                                                long ts = 0;
                                                if (tsEl != null) {
                                                    String s8 = JsonElementKt.getContentOrNull(JsonElements.primitive(tsEl));
                                                    Long longOrNull3 = s8 != null ? NumberParser.toLongOrNull(s8) : null;
                                                    if (longOrNull3 != null) ts = longOrNull3.longValue();
                                                }
                                                entry = new ResponseLogEntry(ts, key2, noticedLine2, accepted);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (entry != null) {
                    tmp2.add(entry);
                }
            }
            // For example, 25 usable entries are reduced to 20 here.
            responseLog = CollectionUtils.takeAtMost(tmp2, 20);
        }
        return new ProposalStore(enabled, lastComputed, dismissed, pending, responseLog);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
