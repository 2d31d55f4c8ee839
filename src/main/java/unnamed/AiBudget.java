/*
 * Holds the latest AI budget (foreground and background used/limit counts plus seconds until
 * reset) as an AgenticSettings value in a state flow, and mirrors it to SharedPreferences. restore
 * must run first: it sets appContext and seeds the flow from stored values while the stored reset
 * time is still in the future. updateFromHeaders replaces the state from response headers and
 * stores an absolute reset time, and clear resets the state to defaults and wipes the stored
 * values. Until appContext is set, updates and clear change only the in-memory state.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.plando.application.PlandoApplication;

/**
 * App-scoped store of the AI budget the server reports in response headers.
 * Updated as API responses come back; persisted to SharedPreferences so the
 * values survive process death as a cache.
 */
public abstract class AiBudget {

    /**
     * Null until restore runs; clear and updateFromHeaders read it once into a local and skip
     * persistence while it is null.
     */
    public static volatile Context appContext;
    public static final long REFRESH_INTERVAL = GeofenceTransitions.durationOf(4, TimeSpanUnit.HOURS);

    // ── Flow bridge ───────────────────────────────────────────────────────────

    public static final MutableStateFlow budgetState = MutableStateFlowFactory.create(new AgenticSettings());

    /**
     * Observers read budgetFlow, while every update in this class goes through budgetState.setValue.
     */
    public static final StateFlow budgetFlow = StateFlowFactory.asStateFlow(budgetState);

    /** Reset the budget state and clear the persisted values. */
    public static void clear() {
        // The state is reset before the storage step, so observers see defaults even when no
        // context is attached.
        AgenticSettings defaultBudget = new AgenticSettings();
        budgetState.setValue(defaultBudget);

        final Context ctx = appContext;
        if (ctx != null) {
            SharedPreferences prefs = ctx.getApplicationContext()
                    .getSharedPreferences("ai_budget_prefs", Context.MODE_PRIVATE);
            // Removing every key, including resets_at, makes the next restore return early and
            // keep the defaults.
            prefs.edit().clear().apply();
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    /** Attach to the application context and load any persisted budget that has not yet expired. */
    public static void restore(PlandoApplication application) {
        // Stored before the early returns below, so later updates can persist even when nothing
        // was saved.
        appContext = application.getApplicationContext();

        SharedPreferences prefs = application.getApplicationContext()
                .getSharedPreferences("ai_budget_prefs", Context.MODE_PRIVATE);
        // resets_at serves as the marker that a budget was ever saved; without it the default
        // state stays.
        if (!prefs.contains("resets_at")) {
            return;
        }
        final long used = prefs.getLong("used", 0L);
        final long limit = prefs.getLong("limit", 0L);
        final long bgUsed = prefs.getLong("bg_used", 0L);
        final long bgLimit = prefs.getLong("bg_limit", 0L);
        final long resetsAt = prefs.getLong("resets_at", 0L);
        // Seconds since the epoch, the same unit updateFromHeaders uses for the stored resets_at.
        final long now = System.currentTimeMillis() / 1000L;
        // Remaining seconds until reset, e.g. resets_at 1000 and now 900 give 100.
        long diff = resetsAt - now;
        long elapsed = diff;
        // Passes only when at least one second remains; a reset time at or before now keeps the
        // default state.
        if (!(1 <= elapsed ? elapsed > 0L : false)) {
            return;
        }
        // The fifth argument is the remaining seconds, not the absolute time, matching what
        // updateFromHeaders publishes.
        AgenticSettings restored = new AgenticSettings(used, limit, bgUsed, bgLimit, elapsed);
        budgetState.setValue(restored);
    }

    /** Read budget headers from a response; no-op when the server omitted them. */
    public static void updateFromHeaders(ValueMapper response) {
        // Used and limit are both required: if either is missing or unparseable, the update is
        // skipped and the previous state stays.
        String rawUsed = (String) response.map("X-Plando-Budget-Used");
        if (rawUsed == null) {
            return;
        }
        Long parsedUsed = NumberParser.parseLong(rawUsed);
        if (parsedUsed == null) {
            return;
        }
        long used = parsedUsed;

        String rawLimit = (String) response.map("X-Plando-Budget-Limit");
        if (rawLimit == null) {
            return;
        }
        Long parsedLimit = NumberParser.parseLong(rawLimit);
        if (parsedLimit == null) {
            return;
        }
        long limit = parsedLimit;

        // The background counts and reset time are optional and fall back to 0 when missing or
        // unparseable.
        String rawBgUsed = (String) response.map("X-Plando-Budget-Bg-Used");
        long bgUsed;
        if (rawBgUsed != null) {
            Long parsedBgUsed = NumberParser.parseLong(rawBgUsed);
            bgUsed = parsedBgUsed != null ? parsedBgUsed : 0L;
        } else {
            bgUsed = 0L;
        }

        String rawBgLimit = (String) response.map("X-Plando-Budget-Bg-Limit");
        long bgLimit;
        if (rawBgLimit != null) {
            Long parsedBgLimit = NumberParser.parseLong(rawBgLimit);
            bgLimit = parsedBgLimit != null ? parsedBgLimit : 0L;
        } else {
            bgLimit = 0L;
        }

        String resetIn = (String) response.map("X-Plando-Budget-Resets-In");
        long resetsInS;
        if (resetIn != null) {
            Long parsed = NumberParser.parseLong(resetIn);
            resetsInS = parsed != null ? parsed : 0L;
        } else {
            resetsInS = 0L;
        }

        // Published before persisting, so observers update even if the write below fails.
        final AgenticSettings settings = new AgenticSettings(used, limit, bgUsed, bgLimit, resetsInS);
        budgetState.setValue(settings);

        // Persist the absolute reset time.
        final Context ctx = appContext;
        if (ctx != null) {
            // Converts the relative reset to an absolute one: at now 5000 with Resets-In 3600 it
            // stores 8600, and a restore at 6000 yields 2600. A reset of 0 stores now itself,
            // which restore then treats as expired.
            final long absoluteResetAt = System.currentTimeMillis() / 1000L + resetsInS;
            // Any failure while writing is swallowed; the in-memory state has already been
            // updated.
            try {
                SharedPreferences prefs = ctx.getApplicationContext()
                        .getSharedPreferences("ai_budget_prefs", Context.MODE_PRIVATE);
                prefs.edit()
                        .putLong("used", used)
                        .putLong("limit", limit)
                        .putLong("bg_used", bgUsed)
                        .putLong("bg_limit", bgLimit)
                        .putLong("resets_at", absoluteResetAt)
                        .apply();
            } catch (Throwable ignored) {
            }
        }
    }

}
