/*
 * Tracks AI trial usage as a (used, limit) pair in a StateFlow and mirrors it to
 * SharedPreferences. restoreState must run first: it stores the application context that saveState
 * and getDeviceHash rely on, and reloads saved values. Without it, saveState only updates the flow
 * and getDeviceHash returns null. Response headers update the state, and a 403 whose body reports
 * the trial exhausted raises used to at least the limit.
 */
package unnamed;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.example.plando.application.PlandoApplication;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrialLimiter {
    private static final String HEADER_USED = "X-Quenta-Trial-Used";
    private static final String HEADER_LIMIT = "X-Quenta-Trial-Limit";
    private static final String PREFS_NAME = "ai_trial_prefs";
    private static final String PREF_USED = "used";
    private static final String PREF_LIMIT = "limit";

    /**
     * Starts as (0, 0, false); every state built later in this class passes true as the third
     * argument.
     */
    public static final MutableStateFlow state = MutableStateFlowFactory.create(new UsageState(0L, 0L, false));
    public static final StateFlow usage = StateFlowFactory.readOnly(state);
    public static volatile Context appContext;
    public static volatile String deviceHash;

    // SHA-256 of the salted Android ID as lowercase hex, cached after the first computation.
    public static String getDeviceHash() {
        try {
            String cached = deviceHash;
            if (cached != null) {
                return cached;
            }
            Context context = appContext;
            if (context != null) {
                String androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Throwable e) {
                    androidId = null;
                }
                // A null, unreadable or blank ID returns null without caching, so later calls try
                // again.
                if (androidId != null && !StringChecks.isBlank(androidId)) {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] hash = digest.digest("quenta-ai-trial:".concat(androidId).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    StringBuilder builder = new StringBuilder();
                    for (byte b : hash) {
                        // %02x prints each signed byte as two hex digits, for example -1 as ff,
                        // giving a 64-character string.
                        builder.append(String.format("%02x", b));
                    }
                    return deviceHash = builder.toString();
                }
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void restoreState(PlandoApplication dataHolder) {
        Context context = dataHolder.getApplicationContext();
        appContext = context;
        SharedPreferences prefs = dataHolder.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Values load only when a limit was saved before; otherwise the flow keeps its current
        // value.
        if (prefs.contains(PREF_LIMIT)) {
            long used = prefs.getLong(PREF_USED, 0L);
            long limit = prefs.getLong(PREF_LIMIT, 0L);
            state.setValue(new UsageState(used, limit, true));
        }
    }

    /**
     * The flow updates first; apply writes asynchronously, and a failed write leaves only the
     * stored copy stale.
     */
    public static void saveState(UsageState usage) {
        state.setValue(usage);
        Context context = appContext;
        if (context != null) {
            try {
                context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(PREF_USED, usage.used).putLong(PREF_LIMIT, usage.limit).apply();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Both headers must be present and parse as longs, or nothing changes. Example: used 3 and
     * limit 10 save (3, 10, true).
     */
    public static void applyTrialHeaders(ValueMapper headers) {
        String usedHeader = (String) headers.map(HEADER_USED);
        if (usedHeader == null) {
            return;
        }
        Long used = NumberParser.parseLong(usedHeader);
        if (used == null) {
            return;
        }
        long usedValue = used.longValue();
        String limitHeader = (String) headers.map(HEADER_LIMIT);
        if (limitHeader == null) {
            return;
        }
        Long limit = NumberParser.parseLong(limitHeader);
        if (limit == null) {
            return;
        }
        long limitValue = limit.longValue();
        saveState(new UsageState(usedValue, limitValue, true));
    }

    public static void onHttpError(int httpCode, String body) {
        if (httpCode == 403 && isExhausted(body)) {
            markExhausted();
        }
    }

    public static void markExhausted() {
        UsageState current = (UsageState) state.getValue();
        // Example: used 7 of 10 becomes 10, while used 12 of 10 stays 12; the limit is kept.
        long newUsed = Math.max(current.used, current.limit);
        saveState(new UsageState(newUsed, current.limit, true));
    }

    /**
     * True only for a JSON object whose trial field is a primitive with content exhausted.
     * Malformed or non-object bodies give false.
     */
    public static boolean isExhausted(String body) {
        try {
            Object trial = kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(body)).get("trial");
            JsonPrimitive primitive = trial instanceof JsonPrimitive ? (JsonPrimitive) trial : null;
            return Intrinsics.areEqual(primitive != null ? primitive.getContent() : null, "exhausted");
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked ones included, propagates
     * unwrapped. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
