/*
 * Keeps sync bookkeeping in SharedPreferences: the log cursor and re-read markers, the last
 * synced, pending and kept-from user ids, the last success time, an encrypted ended-session email,
 * and per-user JSON maps of rejected digests and records. prefs must be assigned first, because
 * each read or write throws an uninitialized-property exception while it is null. Writes use
 * apply, so the in-memory values change at once and the disk write happens later. Per-user maps
 * are stored as JSON object strings under a key made of a prefix plus the user id.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SyncState's persistence layer backed by SharedPreferences.
 */
public abstract class SyncPrefs {
    /**
     * Must be assigned before any accessor runs.
     */
    public static SharedPreferences prefs;
    public static final Json json = Json.Default;

    /**
     * Reads the per-user map of rejected digests; entries with an empty value are dropped.
     */
    public static Map loadRejectedDigests(String userId) {
        // A null userId throws here, before prefs is touched.
        userId.getClass();
        SharedPreferences cacheDir = SyncPrefs.prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Uses the "dead_" plus user id key that saveRejectedDigests writes.
        String deadMapRaw = cacheDir.getString("dead_".concat(userId), null);
        Map emptyMap = EmptyMapObject.INSTANCE;
        if (deadMapRaw == null) {
            return emptyMap;
        }
        try {
            JsonObject deadJson = JsonElements.getJsonObject(json.parseToJsonElement(deadMapRaw));
            Map deadEntries = deadJson;
            LinkedHashMap mapped = new LinkedHashMap(MathUtils.mapCapacity(deadEntries.size()));
            // Each value must be a JSON primitive; an object or array throws, and the catch then
            // returns an empty map. JsonNull becomes "", and any other primitive keeps its content
            // as text.
            for (Object deadEntry : deadEntries.entrySet()) {
                JsonElement element = (JsonElement) ((Map.Entry) deadEntry).getValue();
                JsonPrimitive primitive = JsonElements.getJsonPrimitive(element);
                Object raw;
                if (primitive instanceof JsonNull) {
                    raw = null;
                } else {
                    raw = primitive.getContent();
                }
                if (raw == null) {
                    raw = "";
                }
                mapped.put(((Map.Entry) deadEntry).getKey(), raw);
            }
            AbstractMap result = new LinkedHashMap();
            // Example: {"a":"x","b":null,"c":""} gives {"a":"x"}, since the null and the "" both
            // end up empty.
            for (Object element : mapped.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                if (((String) entry.getValue()).length() > 0) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
            return result;
        } catch (Exception e) {
            Log.w("SyncState", "could not read rejected digests for " + userId + "; starting empty", e);
            return emptyMap;
        }
    }

    public static long getLogCursor() {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // 0 when no cursor has been stored.
        return cacheDir.getLong("log_cursor", 0L);
    }

    public static String getEndedSessionEmail() {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // An absent key gives null; otherwise the value is Base64 text without line wraps (flag
        // 2), which is decoded and then decrypted.
        String ciphertextRaw = cacheDir.getString("ended_session_email_enc", null);
        if (ciphertextRaw != null) {
            Object result;
            try {
                byte[] ciphertext = Base64.decode(ciphertextRaw, 2);
                ciphertext.getClass();
                byte[] plainBytes = PrefsCipher.decryptAesGcm(ciphertext);
                result = NumberParser.decodeToString(plainBytes);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            // An undecryptable value reads as "", the same value stored when encryption fails on write.
            return (String) (result instanceof Failure ? "" : result);
        }
        return null;
    }

    public static String getLastSyncedUserId() {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // null when no user id has been stored.
        return cacheDir.getString("last_synced_user_id", null);
    }

    /**
     * Removes the log cursor and the re-read markers.
     */
    public static void clearSyncCursors() {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        cacheDir.edit()
                .remove("log_cursor")
                .remove("reread_from")
                .remove("reread_build")
                .apply();
    }

    public static void setLogCursor(long value) {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        cacheDir.edit().putLong("log_cursor", value).apply();
    }

    /** Persists the per-user map of rejected digests. */
    public static void saveRejectedDigests(String userId, Map deadMap) {
        userId.getClass();
        // Each value is written as a JSON string; entries with an empty value are saved but
        // dropped again by loadRejectedDigests.
        LinkedHashMap mapped = new LinkedHashMap(MathUtils.mapCapacity(deadMap.size()));
        for (Object entry : deadMap.entrySet()) {
            JsonPrimitive value = JsonElements.primitive((String) ((Map.Entry) entry).getValue());
            mapped.put(((Map.Entry) entry).getKey(), value);
        }
        JsonObject json2 = new JsonObject(mapped);
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Replaces this user's whole map under the key that loadRejectedDigests reads.
        cacheDir.edit().putString("dead_".concat(userId), json2.toString()).apply();
    }

    public static void setEndedSessionEmail(String email) {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        SharedPreferences.Editor editor = cacheDir.edit();
        // Removing the key makes getEndedSessionEmail return null.
        if (email == null) {
            editor.remove("ended_session_email_enc");
        } else {
            Object wrapResult;
            try {
                byte[] plainBytes = NumberParser.encodeToByteArray(email);
                wrapResult = PrefsCipher.encryptAesGcm(plainBytes);
            } catch (Throwable th) {
                wrapResult = new Failure(th);
            }
            // On success the ciphertext is stored as Base64 without line wraps. On failure "" is
            // stored instead, which getEndedSessionEmail returns unchanged.
            if (!(wrapResult instanceof Failure)) {
                editor.putString("ended_session_email_enc", Base64.encodeToString((byte[]) wrapResult, 2));
            }
            Throwable wrapError = ResultUtils.exceptionOrNull(wrapResult);
            if (wrapError != null) {
                editor.putString("ended_session_email_enc", "");
            }
        }
        // A single apply covers both the removal and the write.
        editor.apply();
    }

    /** The user whose sign-in waits for the choice about this device's earlier data; null when none waits. */
    public static String getPending() {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return cacheDir.getString("pending_user_id", null);
    }

    public static void setPending(String userId) {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Passing null to putString removes the key, so setPending(null) makes getPending return
        // null again.
        cacheDir.edit().putString("pending_user_id", userId).apply();
    }

    /** The device's earlier data is added to userId's account: it syncs as that user's from now on. */
    public static void commit(String userId) {
        // The two writes use separate editors, so they are applied one after the other rather than
        // together; the null clears the kept-from key.
        setLastSyncedUserId(userId);
        setKeptFromUserId(null);
    }

    public static void setKeptFromUserId(String keptId) {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        cacheDir.edit().putString("kept_from_user_id", keptId).apply();
    }

    public static void setLastSuccessMillis(Long millis) {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // null is stored as 0, since SharedPreferences cannot hold a null long.
        cacheDir.edit().putLong("last_success_millis", millis != null ? millis.longValue() : 0L).apply();
    }

    public static void setLastSyncedUserId(String userId) {
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        cacheDir.edit().putString("last_synced_user_id", userId).apply();
    }

    /**
     * Persists the per-user record map as JSON; each record stores "d", "s" and, when present, "p".
     */
    public static void saveRecords(String userId, Map records) {
        userId.getClass();
        LinkedHashMap mapped = new LinkedHashMap(MathUtils.mapCapacity(records.size()));
        for (Object entry : records.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            ItemEntry re = (ItemEntry) ((Map.Entry) entry).getValue();
            Map builder = new LinkedHashMap();
            // Example: a record with data "x", a state whose text is "1" and parent "p1" becomes
            // {"d":"x","s":"1","p":"p1"}; without a parent digest, "p" is left out.
            JsonPrimitive data = JsonElements.primitive(re.data);
            builder.put("d", data);
            JsonPrimitive state = JsonElements.primitive(String.valueOf(re.state));
            builder.put("s", state);
            String parentDigest = re.parentDigest;
            if (parentDigest != null) {
                JsonPrimitive parent = JsonElements.primitive(parentDigest);
                builder.put("p", parent);
            }
            Map fieldsMap = builder;
            JsonObject recordJson = new JsonObject(fieldsMap);
            mapped.put(key, recordJson);
        }
        JsonObject json2 = new JsonObject(mapped);
        SharedPreferences cacheDir = prefs;
        if (cacheDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Stored under "record_" plus the user id, replacing any earlier map for that user.
        cacheDir.edit().putString("record_".concat(userId), json2.toString()).apply();
    }
}
