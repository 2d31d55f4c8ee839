/*
 * Keeps scheduler state in one private SharedPreferences file chosen by kind, and serves both as a
 * ClockStore (long values by key) and as a ScheduleStore (a set of ids stored as true booleans).
 * Every write goes through an editor and apply(), so each call's changes land together in memory
 * and reach disk later. The unlock log is a single comma-separated string under "unlocks", which
 * record rewrites so it keeps only the current day's entries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * The scheduler's SharedPreferences files, one per kind: 0 the ids of taken-back actions (a
 * ScheduleStore, kept across restarts), 2 the last time each place was seen, 3 condition start
 * times (a ClockStore), 4 today's unlock log.
 */
public final class PrefsStore implements ClockStore, ScheduleStore {
    private static final String UNLOCKS = "unlocks";
    public final SharedPreferences prefs;

    /**
     * Kind 1, or any value outside 0, 2, 3 and 4, throws IllegalArgumentException; the file is
     * opened from the application context.
     */
    public PrefsStore(Context context, byte kind) {
        String name;
        switch (kind) {
            case 0:
                name = "action_executor_prefs";
                break;
            case 2:
                name = "place_last_seen";
                break;
            case 3:
                name = "condition_times";
                break;
            case 4:
                name = "unlock_log";
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        this.prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void put(long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public Long get(String key) {
        // contains is checked first so that a missing key gives null rather than the 0 default,
        // which keeps a stored 0 apart from no value.
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    @Override
    public void retainKeys(HashSet keys) {
        SharedPreferences.Editor edit = prefs.edit();
        // Removals are queued on one editor and applied together; any current key that is not in
        // keys is dropped.
        for (String key : prefs.getAll().keySet()) {
            if (!keys.contains(key)) edit.remove(key);
        }
        edit.apply();
    }

    @Override
    public void add(Collection ids) {
        SharedPreferences.Editor edit = prefs.edit();
        // Each id becomes a true boolean; contains only checks presence, so the stored value
        // itself is never read.
        for (Object id : ids) edit.putBoolean((String) id, true);
        edit.apply();
    }

    @Override
    public boolean contains(String id) {
        return prefs.contains(id);
    }

    /** The unlocks logged on the local day holding nowMs, oldest first. */
    public List<Long> entriesOfDay(long nowMs) {
        long start = startOfDay(nowMs);
        long end = start + 86_400_000L;
        List<Long> out = new ArrayList<>();
        // An absent or empty log splits to one empty string, which is skipped; a non-numeric entry
        // makes parseLong throw NumberFormatException. Example: with start 1000, entries 500 and
        // 2000 give just [2000].
        for (String s : prefs.getString(UNLOCKS, "").split(",")) {
            if (s.isEmpty()) continue;
            long t = Long.parseLong(s);
            if (t >= start && t < end) out.add(t);
        }
        return out;
    }

    /** Logs an unlock now; entries from earlier days are dropped. */
    public void record() {
        long now = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // Example: a log "t1,t2" where only t2 falls on today's date becomes "t2,now", so after
        // each record the string holds only current-day entries.
        for (Long t : entriesOfDay(now)) sb.append(t).append(',');
        sb.append(now);
        prefs.edit().putString(UNLOCKS, sb.toString()).apply();
    }

    private static long startOfDay(long ms) {
        // Calendar.getInstance uses the default time zone, so the day is the local calendar day;
        // zeroing the hour, minute, second and millisecond gives its midnight.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
