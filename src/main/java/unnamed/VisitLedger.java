/*
 * Persists small pieces of state in one SharedPreferences file chosen at construction, with
 * nothing cached in fields. Every read goes back to prefs, and every write is a single editor
 * apply(). The geofence constructor first compares an estimated boot instant with the stored one
 * and wipes the file when they differ. setRegisteredIds, getRegisteredIds, isInside and
 * updateInside lock on prefs. getInsideIds and the timestamp, id-set and daily-times methods take
 * no lock of their own.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.example.plando.application.PlandoApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * SharedPreferences-backed store, one instance per preferences file. Depending on the file it
 * holds per-key timestamps, an id set ("ids"), the geofence pool ("__inside" / "__registered",
 * entries stored as {@code id#suffix}) or today's list of times ("day" / "times").
 */
public final class VisitLedger implements TimestampStore, ClockStore {

    public final SharedPreferences prefs;

    /**
     * Kinds 2, 3 and 4 pick their own files, and any other byte falls to "fired_actions". Kind 3
     * and the default open their file through getApplicationContext; kinds 2 and 4 open theirs
     * directly on app.
     */
    public VisitLedger(PlandoApplication app, byte kind) {
        switch (kind) {
            case 2:
                prefs = app.getSharedPreferences("place_visit_ledger", Context.MODE_PRIVATE);
                return;
            case 3:
                prefs = app.getApplicationContext().getSharedPreferences("condition_timer_marks", Context.MODE_PRIVATE);
                return;
            case 4:
                prefs = app.getSharedPreferences("unlock_ledger", Context.MODE_PRIVATE);
                return;
            default:
                prefs = app.getApplicationContext().getSharedPreferences("fired_actions", Context.MODE_PRIVATE);
                return;
        }
    }

    public VisitLedger(Context context) {
        context.getClass();
        prefs = context.getApplicationContext().getSharedPreferences("geofence_pool", Context.MODE_PRIVATE);
        // Estimates when the device booted. For a wall clock of 1,000,000 ms and 400,000 ms since
        // boot, the estimate is 600,000. The stored value defaults to 0, so a first run always
        // differs by far more than the limit.
        long bootInstant = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        synchronized (prefs) {
            // A boot instant more than five minutes away from the stored one means a reboot: start over.
            if (Math.abs(bootInstant - prefs.getLong("__boot_instant", 0L)) > 300000L) {
                // clear() and putLong share one editor, so the new boot instant survives the
                // clear. __inside, __registered and every other key are dropped.
                prefs.edit().clear().putLong("__boot_instant", bootInstant).apply();
            }
        }
    }

    // ── Per-key timestamps ───────────────────────────────────────────────────

    @Override
    public void putTimestamp(long epochMillis, String key) {
        key.getClass();
        prefs.edit().putLong(key, epochMillis).apply();
    }

    @Override
    public Long getTimestamp(String key) {
        key.getClass();
        // contains is checked first, so a missing key gives null rather than the 0L default.
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }

    @Override
    public void remove(String key) {
        key.getClass();
        if (prefs.contains(key)) prefs.edit().remove(key).apply();
    }

    @Override
    public void removeKeysNotIn(HashSet keysToKeep) {
        // Every stored key outside keysToKeep is dropped in one apply. For keys {a, b, c} and
        // keysToKeep {a}, this removes b and c. Nothing is written when all keys are kept.
        Set<String> stale = SetsKt.minus(prefs.getAll().keySet(), keysToKeep);
        if (stale.isEmpty()) return;
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : stale) {
            editor.remove(key);
        }
        editor.apply();
    }

    // ── The id set ───────────────────────────────────────────────────────────

    @Override
    public boolean contains(String id) {
        id.getClass();
        Set empty = EmptySet.INSTANCE;
        Set<String> stored = prefs.getStringSet("ids", empty);
        return (stored != null ? stored : empty).contains(id);
    }

    @Override
    public void addActiveId(final String rawId) {
        rawId.getClass();
        Set empty = EmptySet.INSTANCE;
        Set<String> existing = prefs.getStringSet("ids", empty);
        // Returns before any editor is opened when the id is already stored, so repeated adds
        // write nothing.
        if ((existing == null ? empty : existing).contains(rawId)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> current = prefs.getStringSet("ids", empty);
        final Set<String> next = SetsKt.plus(current != null ? current : empty, rawId);
        editor.putStringSet("ids", next).apply();
    }

    @Override
    public void removeActiveIds(List rawIds) {
        Set empty = EmptySet.INSTANCE;
        Set<String> stored = prefs.getStringSet("ids", empty);
        Set existing = stored != null ? stored : empty;
        if (rawIds.isEmpty()) return;
        // Writes at most once: the first listed id found in the set triggers removal of every
        // listed id. For stored {a, b} and rawIds [x, b], x is skipped, b matches, and {a} is
        // written. If no listed id is stored, nothing is written.
        for (Object raw : rawIds) {
            if (existing.contains((String) raw)) {
                final Set<String> next = SetsKt.minus(existing, (Iterable) CollectionsKt.toSet(rawIds));
                prefs.edit().putStringSet("ids", next).apply();
                return;
            }
        }
    }

    // ── Inside / registered ids ──────────────────────────────────────────────

    public Set<String> getInsideIds() {
        Set<String> stored = prefs.getStringSet("__inside", EmptySet.INSTANCE);
        // Returns a copy built by toSet, or the empty set when none is stored.
        return stored != null ? CollectionsKt.toSet((Iterable) stored) : EmptySet.INSTANCE;
    }

    public Set<String> getRegisteredIds() {
        synchronized (prefs) {
            // The null default lets callers tell a set that was never written (null) apart from an
            // empty one.
            Set<String> stored = prefs.getStringSet("__registered", null);
            return stored != null ? CollectionsKt.toSet((Iterable) stored) : null;
        }
    }

    public void setRegisteredIds(Set<String> ids) {
        ids.getClass();
        synchronized (prefs) {
            prefs.edit().putStringSet("__registered", ids).apply();
        }
    }

    /** Inside entries are stored with a '#' suffix; only the part before it is compared. */
    public boolean isInside(String id) {
        id.getClass();
        synchronized (prefs) {
            Set<String> inside = getInsideIds();
            if (!(inside instanceof Collection) || !inside.isEmpty()) {
                for (String entry : inside) {
                    // An entry without '#' is compared whole: "home#2" gives "home", while "work"
                    // stays "work".
                    if (StringsKt.substringBefore(entry, '#', entry).equals(id)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /** Adds or removes the raw entries and returns their ids without the '#' suffix. */
    public Set<String> updateInside(ArrayList<String> ids, boolean entered) {
        if (ids.isEmpty()) return EmptySet.INSTANCE;
        synchronized (prefs) {
            final Set<String> next;
            if (entered) {
                next = SetsKt.plus(getInsideIds(), ids);
            } else {
                // Removal matches raw entries exactly, so leaving with "home#1" does not remove a
                // stored "home#2".
                next = SetsKt.minus(getInsideIds(), (Iterable) CollectionsKt.toSet(ids));
            }
            prefs.edit().putStringSet("__inside", next).apply();
        }

        // The stripped ids are returned both on entering and on leaving, and duplicates collapse:
        // ["a#1", "a#2"] gives {"a"}.
        List<String> regions = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        int size = ids.size();
        int i = 0;
        while (i < size) {
            String id = ids.get(i);
            i++;
            id.getClass();
            regions.add(StringsKt.substringBefore(id, '#', id));
        }
        return CollectionsKt.toSet(regions);
    }

    // ── Today's times ────────────────────────────────────────────────────────

    /** Appends the current time to today's list (keeping the first 400) and stamps today's epoch day. */
    public static void saveDailyTimes(VisitLedger ledger) {
        // Holds milliseconds from System.currentTimeMillis, used both as the new entry and to find
        // today's epoch day.
        long epochMinute = System.currentTimeMillis();
        // Earlier entries count only if they were saved today. takeLast keeps the 400 newest, so a
        // 401st entry drops the oldest.
        List<Long> today = CollectionsKt.plus(ledger.getTimesForDay(epochMinute), epochMinute),
            tail = CollectionsKt.takeLast(today, 400);
        SharedPreferences.Editor edit = ledger.prefs.edit();
        long epochDay = java.time.Instant.ofEpochMilli(epochMinute).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toEpochDay();
        edit.putLong("day", epochDay).putString("times", CollectionUtils.joinToString(tail, ",", null, null, null, 62)).apply();
    }

    /** The stored times, or an empty list when they were saved on another day. */
    public List<Long> getTimesForDay(long epochMinute) {
        // When no "day" is stored, the Long.MIN_VALUE default does not match today's epoch day, so
        // an empty list is returned.
        long storedEpochDay = prefs.getLong("day", Long.MIN_VALUE);
        long nowEpochDay = java.time.Instant.ofEpochMilli(epochMinute).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toEpochDay();
        if (storedEpochDay != nowEpochDay) return EmptyList.INSTANCE;
        String stampsString = prefs.getString("times", "");
        // An empty string splits into one empty part, which toLongOrNull rejects, so a blank
        // "times" gives an empty list. Any other unparsable part is skipped the same way.
        Iterable parts = StringsKt.split(stampsString != null ? stampsString : "", new char[]{','}, false, 0);
        List<Long> minutes = new ArrayList<>();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String string = (String) it.next();
            Long parsed = StringsKt.toLongOrNull(string);
            if (parsed != null) {
                minutes.add(parsed);
            }
        }
        return minutes;
    }

}
