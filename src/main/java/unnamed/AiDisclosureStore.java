/*
 * Keeps boolean privacy flags in the "privacy_prefs" shared preferences, each stored under its key
 * plus "_enc" as AES-GCM ciphertext in Base64. refreshAcknowledged first deletes any values left
 * under the two older disclosure keys, in both plain and "_enc" form. It then decrypts the current
 * flag into the static acknowledged field, which requireAcknowledged checks. Because
 * writeEncryptedBoolean does not update that field, a new value becomes visible to
 * requireAcknowledged only after refreshAcknowledged runs again.
 */
package unnamed;
import kotlin.Result.Failure;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AiDisclosureStore {

    private static final String KEY_ACKNOWLEDGED = "ai_disclosure_acknowledged_v5";
    /**
     * Volatile, so a value set by refreshAcknowledged on one thread is seen by requireAcknowledged
     * on another.
     */
    public static volatile boolean acknowledged;
    public static final AiDisclosureStore INSTANCE = new AiDisclosureStore();
    public static final List LEGACY_KEYS = GeofenceTransitions.listOf(new String[]{"ai_disclosure_acknowledged_v3", "ai_disclosure_acknowledged_v4"});

    public static boolean refreshAcknowledged(Context context) {
        Context context2 = context.getApplicationContext();
        SharedPreferences sharedPreferences = context2.getSharedPreferences("privacy_prefs", 0);
        Iterable iterable = LEGACY_KEYS;
        ArrayList keys = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Each legacy key yields two names, so the two legacy keys give four candidates to
            // check.
            CollectionOps.addAll(keys, GeofenceTransitions.listOf(new String[]{key, key.concat("_enc")}));
        }
        // Values stored under older disclosure versions are dropped.
        ArrayList legacyKeys = new ArrayList();
        int lastIndex = keys.size();
        int i = 0;
        while (i < lastIndex) {
            Object key = keys.get(i);
            i++;
            if (sharedPreferences.contains((String) key)) {
                legacyKeys.add(key);
            }
        }
        // The editor is opened and applied only when at least one legacy key is present.
        if (!legacyKeys.isEmpty()) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int lastIndex2 = legacyKeys.size();
            int i2 = 0;
            while (i2 < lastIndex2) {
                Object key = legacyKeys.get(i2);
                i2++;
                editor.remove((String) key);
            }
            editor.apply();
        }
        // Reads the stored entry named KEY_ACKNOWLEDGED plus "_enc", and a missing or unreadable
        // entry leaves the flag false.
        boolean readEncryptedBoolean = readEncryptedBoolean(context, KEY_ACKNOWLEDGED);
        acknowledged = readEncryptedBoolean;
        return readEncryptedBoolean;
    }

    public static boolean readEncryptedBoolean(Context context, String key) {
        Object stringChecks;
        String encryptedValue = context.getApplicationContext().getSharedPreferences("privacy_prefs", 0).getString(key.concat("_enc"), null);
        // An absent entry counts as false.
        if (encryptedValue == null) {
            return false;
        }
        try {
            // Flag 2 is Base64.NO_WRAP, matching the encoding used in writeEncryptedBoolean.
            byte[] decoded = Base64.decode(encryptedValue, 2);
            stringChecks = StringChecks.parseBoolean(NumberParser.bytesToString(PrefsCipher.decryptAesGcm(decoded)));
        } catch (Throwable th) {
            stringChecks = new Failure(th);
        }
        // Any exception from decoding, decrypting or parsing becomes false instead of propagating.
        if (stringChecks instanceof Failure) {
            stringChecks = Boolean.FALSE;
        }
        return ((Boolean) stringChecks).booleanValue();
    }

    public static void requireAcknowledged() {
        if (!acknowledged) {
            throw new AppException("AI disclosure not acknowledged", (byte)3);
        }
    }

    public static void writeEncryptedBoolean(Context context, String key, boolean value) {
        byte[] encrypted = PrefsCipher.encryptAesGcm(NumberParser.stringToBytes(String.valueOf(value)));
        context.getApplicationContext().getSharedPreferences("privacy_prefs", 0).edit().putString(key.concat("_enc"), Base64.encodeToString(encrypted, 2)).apply();
    }
}
