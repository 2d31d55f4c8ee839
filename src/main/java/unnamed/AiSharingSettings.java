/*
 * Keeps an in-memory map from each SharingTool entry to whether it is enabled, and publishes it as
 * a StateFlow that other code can observe. The static initializer fills the map with each tool's
 * defaultEnabled. loadStates replaces the whole map with values read back from storage, and
 * saveState persists one tool's choice and then publishes a new map with that entry changed. The
 * clipboard tool is stored through AiDisclosureStore under its own key. Every other tool is stored
 * in the "ai_sharing_prefs" preferences as an encrypted, Base64 string under its key plus "_enc".
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.util.Base64;

import com.example.plando.application.PlandoApplication;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AiSharingSettings {
    /**
     * Written by loadStates and saveState, which always set a whole new map instead of changing
     * the current one in place, so collectors of enabledStatesFlow see each change as a new value.
     */
    public static final MutableStateFlow enabledStates;
    /**
     * Read-only view of enabledStates for observers.
     */
    public static final StateFlow enabledStatesFlow;

    static {
        EnumEntries entryList = SharingTool.entries;
        // Capacity comes from the number of entries, with 10 passed as the fallback size, and is
        // raised to at least 16.
        int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(entryList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // A LinkedHashMap keeps the entries in the order the iterator yields them.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        ArrayIterator2 iterator = new ArrayIterator2(entryList, (byte) 0);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            linkedHashMap.put(next, Boolean.valueOf(((SharingTool) next).defaultEnabled));
        }
        MutableStateFlow flow = MutableStateFlowFactory.create(linkedHashMap);
        enabledStates = flow;
        enabledStatesFlow = StateFlowFactory.readOnly(flow);
    }

    /**
     * Returns the tool's defaultEnabled when the current map has no entry for it.
     */
    public static boolean isEnabled(SharingTool sbVar) {
        // Throws NullPointerException on a null tool before the map lookup.
        sbVar.getClass();
        Boolean bool = (Boolean) ((Map) enabledStates.getValue()).get(sbVar);
        return bool != null ? bool.booleanValue() : sbVar.defaultEnabled;
    }

    /**
     * Until this runs, the map holds only the defaults from the static initializer. The rebuilt
     * map is published with one setValue, so observers see a single update instead of one per
     * tool.
     */
    public static void loadStates(PlandoApplication plandoApplication) {
        EnumEntries entryList = SharingTool.entries;
        int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(entryList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        ArrayIterator2 iterator = new ArrayIterator2(entryList, (byte) 0);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            SharingTool sbVar = (SharingTool) next;
            boolean booleanValue;
            if (sbVar == SharingTool.CLIPBOARD) {
                booleanValue = AiDisclosureStore.readEncryptedBoolean(plandoApplication, "clipboard_tool_enabled");
            } else {
                booleanValue = sbVar.defaultEnabled;
                // A missing preference leaves the default in place.
                String string = plandoApplication.getApplicationContext().getSharedPreferences("ai_sharing_prefs", 0).getString(sbVar.key + "_enc", null);
                if (string != null) {
                    Object failure;
                    try {
                        // Reverses saveState's encoding: Base64 without line wraps (flag 2), then
                        // AES-GCM decryption, then UTF-8 text, then a boolean. Any throwable along
                        // the way, such as bad Base64 or a failed decryption, is caught and
                        // wrapped in a Failure.
                        failure = StringChecks.parseBoolean(NumberParser.decodeUtf8(PrefsCipher.decryptAesGcm(Base64.decode(string, 2))));
                    } catch (Throwable th) {
                        failure = new Failure(th);
                    }
                    Object booleanValue2 = booleanValue;
                    // A Failure falls back to the default, so an entry that cannot be read counts
                    // as defaultEnabled instead of aborting the whole load.
                    if ((failure instanceof Failure)) {
                        failure = booleanValue2;
                    }
                    booleanValue = ((Boolean) failure).booleanValue();
                }
            }
            linkedHashMap.put(next, Boolean.valueOf(booleanValue));
        }
        MutableStateFlow mutableValueFlow = enabledStates;
        mutableValueFlow.getClass();
        mutableValueFlow.setValue(linkedHashMap);
    }

    /**
     * Persists first and publishes afterwards. Preferences are written with apply(), which on
     * Android commits to disk in the background.
     */
    public static void saveState(Context context, SharingTool sbVar, boolean z) {
        context.getClass();
        sbVar.getClass();
        if (sbVar == SharingTool.CLIPBOARD) {
            AiDisclosureStore.writeEncryptedBoolean(context, "clipboard_tool_enabled", z);
        } else {
            try {
                // The stored value is the text "true" or "false", UTF-8 encoded and encrypted. It
                // is Base64-encoded with the same no-wrap flag that loadStates decodes with.
                byte[] encrypted = PrefsCipher.encryptAesGcm(NumberParser.encodeUtf8(String.valueOf(z)));
                context.getApplicationContext().getSharedPreferences("ai_sharing_prefs", 0).edit().putString(sbVar.key + "_enc", Base64.encodeToString(encrypted, 2)).apply();
            } catch (Throwable th) {
                // The in-memory state below is still updated when persisting fails.
            }
        }
        MutableStateFlow mutableValueFlow = enabledStates;
        Map map = (Map) mutableValueFlow.getValue();
        Boolean valueOf = Boolean.valueOf(z);
        map.getClass();
        Map singletonMap;
        // An empty map becomes an immutable singleton map. Otherwise a copy is made with the one
        // entry set, so the previously published map is never changed. For example, {A=true,
        // B=false} saving B=true publishes a new {A=true, B=true} with A still first.
        if (map.isEmpty()) {
            singletonMap = Collections.singletonMap(sbVar, valueOf);
            singletonMap.getClass();
        } else {
            singletonMap = new LinkedHashMap(map);
            singletonMap.put(sbVar, valueOf);
        }
        mutableValueFlow.setValue(singletonMap);
    }
}
