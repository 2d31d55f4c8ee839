/*
 * Reads Android usage statistics to report app foreground time, launch counts, event counts and
 * app labels and categories over a time window. The static helpers take the current time from the
 * clock Action and turn a UsageRange into start and end milliseconds with getTimeRange. They then
 * query UsageStatsManager through instance methods and convert milliseconds to whole minutes by
 * integer division. Each UsageStatsManager or PackageManager query runs inside a try: a thrown
 * exception becomes a logged warning and the method returns an empty map, zero, false, null or the
 * package name instead. App categories are memoized per package in categoryCache.
 */
package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class UsageStatsReader {

    public final Context context;
    /**
     * Supplies the current time. Every static helper unboxes clock.get() as a Number holding epoch
     * milliseconds.
     */
    public final Action clock;
    /**
     * Maps a package name to its resolved Category. A stored null still counts as a miss in
     * getAppCategory, because get returns null in both cases, so packages that fail to resolve are
     * looked up again on each call.
     */
    public final HashMap categoryCache;

    public UsageStatsReader(Context context, Action clock) {
        context.getClass();
        this.context = context;
        this.clock = clock;
        this.categoryCache = new HashMap();
    }

    /**
     * Checks the 24 hours ending at the clock's current time.
     */
    public static boolean hasUsedRecently(UsageStatsReader reader) {
        return reader.hasForegroundUsage(((Number) reader.clock.get()).longValue());
    }

    /**
     * Always uses the 168 hours, or seven days, ending now. Each package's foreground milliseconds
     * are floored to minutes; for example, 150000 ms becomes 2.
     */
    public static LinkedHashMap getWeeklyUsageMinutes(UsageStatsReader reader) {
        long now = ((Number) reader.clock.get()).longValue();
        RangePair pair = getTimeRange(UsageRange.LAST_HOURS, 168, now);
        Map foregroundTimeByPackage = reader.getForegroundTimeByPackage(((Number) pair.start).longValue(), ((Number) pair.end).longValue());
        LinkedHashMap linkedHashMap = new LinkedHashMap(MathUtils.mapCapacity(foregroundTimeByPackage.size()));
        Set<Map.Entry> foreground = foregroundTimeByPackage.entrySet();
        Iterator iterator = foreground.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            linkedHashMap.put(entry.getKey(), (int) (((Number) entry.getValue()).longValue() / 60000L));
        }
        return linkedHashMap;
    }

    /**
     * Counts only the event type that countEventsInRange counts, within the window that
     * getTimeRange builds from range and hours.
     */
    public static int countEvents(UsageStatsReader reader, UsageRange range, Integer hours) {
        long now = ((Number) reader.clock.get()).longValue();
        reader.getClass();
        range.getClass();
        RangePair f = getTimeRange(range, hours, now);
        return reader.countEventsInRange(((Number) f.start).longValue(), ((Number) f.end).longValue());
    }

    /**
     * Zeroes Calendar fields 11 to 14 (HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND) in the default
     * time zone. For example, 15:42:10.500 becomes 00:00:00.000 of the same local day.
     */
    public static long startOfDay(long now) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Sorts the package totals with SortComparator kind 10 and keeps the first maxItems after
     * clamping it to 1..20, so 0 gives 1 and 50 gives 20. A display label is then resolved for
     * each kept package.
     */
    public static ArrayList getTopAppUsage(UsageStatsReader reader, UsageRange range, Integer hours, int maxItems) {
        long now = ((Number) reader.clock.get()).longValue();
        reader.getClass();
        range.getClass();
        RangePair f = getTimeRange(range, hours, now);
        Map usageMap = reader.getForegroundTimeByPackage(((Number) f.start).longValue(), ((Number) f.end).longValue());
        Iterable sorted = CollectionUtils.sortedWith(usageMap.entrySet(), new SortComparator((byte) 10));
        int n = RangesKt.coerceIn(maxItems, 1, 20);
        Iterable items = CollectionUtils.take(sorted, n);
        ArrayList out = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String packageName = (String) entry.getKey();
            String label = reader.getAppLabel((String) entry.getKey());
            long value = ((Number) entry.getValue()).longValue();
            // Minutes are floored, so an app with 59999 ms reports 0 but still appears in the
            // list.
            out.add(new AppUsage(packageName, label, (int) (value / 60000L)));
        }
        return (ArrayList) out;
    }

    /** getTopAppUsage and getTotalUsageMinutes under the names the usage dashboard's loader (UsageQueries) calls. */
    public static ArrayList topAppUsage(UsageStatsReader reader, UsageRange range, Integer hours, int maxItems) {
        return getTopAppUsage(reader, range, hours, maxItems);
    }

    public static int totalUsageMinutes(UsageStatsReader reader, UsageRange range, Integer hours) {
        return getTotalUsageMinutes(reader, range, hours);
    }

    /**
     * Adds up the foreground milliseconds of all packages before dividing. For example, two apps
     * at 40000 ms each give 1 minute, whereas flooring each app first would give 0.
     */
    public static int getTotalUsageMinutes(UsageStatsReader reader, UsageRange range, Integer hours) {
        long currentTimeMillis = ((Number) reader.clock.get()).longValue();
        reader.getClass();
        range.getClass();
        RangePair f = getTimeRange(range, hours, currentTimeMillis);
        Map usageMap = reader.getForegroundTimeByPackage(((Number) f.start).longValue(), ((Number) f.end).longValue());
        Collection values = usageMap.values();
        values.getClass();
        Iterator iterator = values.iterator();
        long sum = 0;
        while (iterator.hasNext()) {
            long value = ((Number) iterator.next()).longValue();
            sum += value;
        }
        return (int) (sum / 60000L);
    }

    /**
     * Returns boxed Long start and end values, and end is always now. Ordinal 0 starts at local
     * midnight today. Ordinal 1 starts the given number of hours back, with null meaning 24 and
     * the value clamped to 1..168. Ordinal 2 starts at local midnight on the current week's
     * Monday.
     */
    public static RangePair getTimeRange(UsageRange range, Integer hours, long now) {
        range.getClass();
        switch (range.ordinal()) {
            case 0: {
                Long startMillis = startOfDay(now);
                Long endMillis = now;
                return new RangePair(startMillis, endMillis);
            }
            case 1: {
                int hoursInt = hours != null ? hours : 24;
                int clamped = RangesKt.coerceIn(hoursInt, 1, 168);
                // Example: hours 200 clamps to 168, so the start is now minus 604800000 ms. Hours
                // 0 clamps to 1, giving a one-hour window.
                Long startMillis = now - (3600000L * clamped);
                Long endMillis2 = now;
                return new RangePair(startMillis, endMillis2);
            }
            case 2: {
                // the week starts on Monday
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startOfDay(now));
                // Calendar field 7 is DAY_OF_WEEK, running from Sunday 1 to Saturday 7, and field
                // 6 is DAY_OF_YEAR. (d + 5) % 7 is the number of days since Monday: Wednesday (4)
                // gives 2, Monday (2) gives 0 and Sunday (1) gives 6.
                calendar.add(6, -((calendar.get(7) + 5) % 7));
                Long startMillis2 = calendar.getTimeInMillis();
                Long endMillis3 = now;
                return new RangePair(startMillis2, endMillis3);
            }
            default: {
                Preconditions.throwMissingBranch();
                return null;
            }
        }
    }

    // The names OcrSession's usage checks call these by.
    public final boolean hasAccess(long now) {
        return hasForegroundUsage(now);
    }

    public static RangePair periodBounds(UsageRange range, Integer hours, long now) {
        return getTimeRange(range, hours, now);
    }

    public final long total(Map values, AppScope targetApps, String packageName, Category category) {
        return getUsageMinutes(values, targetApps, packageName, category);
    }

    public final Map usageDurations(long start, long end) {
        return getForegroundTimeByPackage(start, end);
    }

    public final Map eventCounts(long start, long end) {
        return countLaunchesByPackage(start, end);
    }

    public final int countEvents(long start, long end) {
        return countEventsInRange(start, end);
    }

    public final UsageStatsManager statsManager() {
        return getUsageStatsManager();
    }

    public final Category categoryOf(String packageName) {
        return getAppCategory(packageName);
    }

    /**
     * Queries the 24 hours before now with interval 4 (INTERVAL_BEST) and returns true at the
     * first entry with positive foreground time. A missing manager, a failed query or an empty
     * list gives false.
     */
    public final boolean hasForegroundUsage(long now) {
        UsageStatsManager manager = getUsageStatsManager();
        if (manager == null) {
            return false;
        }
        long start = now - 86400000L;
        Object result;
        try {
            result = manager.queryUsageStats(4, start, now);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.w("UsageStatsReader", "queryUsageStats failed", error);
        }
        // A Failure marker means the query threw. It is replaced by null and then by the empty
        // list, so a failure and a lack of data both give false.
        List stats = (List) (result instanceof Failure ? null : result);
        if (stats == null) {
            stats = EmptyList.INSTANCE;
        }
        if (stats.isEmpty()) {
            return false;
        }
        Iterator iterator = stats.iterator();
        while (iterator.hasNext()) {
            UsageStats next = (UsageStats) iterator.next();
            if (next.getTotalTimeInForeground() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the package's ApplicationInfo.category and caches the result. An unknown package
     * makes getApplicationInfo throw inside the try, which ends as a logged warning and a null
     * result.
     */
    public final Category getAppCategory(String packageName) {
        packageName.getClass();
        HashMap<String, Category> cache = this.categoryCache;
        Object existing = cache.get(packageName);
        if (existing != null) {
            return (Category) existing;
        }
        Object result;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            int category = info.category;
            Category category2;
            // Values 0 to 7 map one-to-one onto the enum constants. Any other value, including the
            // platform's -1 for an undefined category, gives null.
            switch (category) {
                case 0: {
                    category2 = Category.GAME;
                    break;
                }
                case 1: {
                    category2 = Category.AUDIO;
                    break;
                }
                case 2: {
                    category2 = Category.VIDEO;
                    break;
                }
                case 3: {
                    category2 = Category.IMAGE;
                    break;
                }
                case 4: {
                    category2 = Category.SOCIAL;
                    break;
                }
                case 5: {
                    category2 = Category.NEWS;
                    break;
                }
                case 6: {
                    category2 = Category.MAPS;
                    break;
                }
                case 7: {
                    category2 = Category.PRODUCTIVITY;
                    break;
                }
                default: {
                    category2 = null;
                    break;
                }
            }
            result = category2;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.w("UsageStatsReader", "failed to resolve category for ".concat(packageName), exception);
        }
        if ((result instanceof Failure)) {
            result = null;
        }
        cache.put(packageName, (Category) result);
        return (Category) result;
    }

    /**
     * Sums getTotalTimeInForeground per package across every UsageStats entry the query returns
     * for the window. Several entries can share a package name, so they are grouped first. Entries
     * with zero time are dropped, so a package appears only if it had foreground time. A missing
     * manager or a failed query yields an empty map.
     */
    public final Map getForegroundTimeByPackage(long start, long end) {
        Object result;
        UsageStatsManager manager = getUsageStatsManager();
        if (manager == null) {
            return EmptyMapObject.INSTANCE;
        }
        try {
            result = manager.queryUsageStats(4, start, end);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.w("UsageStatsReader", "queryUsageStats failed", exception);
        }
        List<UsageStats> stats = (List) (result instanceof Failure ? null : result);
        Iterable source = stats == null ? EmptyList.INSTANCE : stats;
        ArrayList filtered = new ArrayList();
        Iterator iterator = source.iterator();
        loop0: while (true) {
            while (iterator.hasNext()) {
                Object next = iterator.next();
                UsageStats stat = (UsageStats) next;
                if (stat.getTotalTimeInForeground() > 0) {
                    filtered.add(next);
                }
            }
            break loop0;
        }
        // The LinkedHashMap keeps packages in the order in which their first qualifying entry
        // appeared.
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator iterator2 = filtered.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            UsageStats stat = (UsageStats) element;
            String packageName = stat.getPackageName();
            Object existing = grouped.get(packageName);
            if (existing == null) {
                ArrayList createdList = new ArrayList();
                grouped.put(packageName, createdList);
                existing = createdList;
            }
            ArrayList list = (ArrayList) existing;
            list.add(element);
        }
        // Example: two entries for one package with 30000 and 45000 ms become a single value of
        // 75000.
        LinkedHashMap out = new LinkedHashMap(MathUtils.mapCapacity(grouped.size()));
        Iterator mapIterator = grouped.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) mapIterator.next();
            String key = (String) entry.getKey();
            Iterator inner = ((Iterable) entry.getValue()).iterator();
            long sum = 0;
            while (inner.hasNext()) {
                UsageStats stat2 = (UsageStats) inner.next();
                long duration = stat2.getTotalTimeInForeground();
                sum += duration;
            }
            out.put(key, sum);
        }
        return out;
    }

    /**
     * Returns the label from PackageManager. If the lookup throws, for example for a package that
     * is not installed, it logs a warning and returns packageName itself.
     */
    public final String getAppLabel(String packageName) {
        Object result;
        Context ctx = this.context;
        packageName.getClass();
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            String label = ctx.getPackageManager().getApplicationLabel(info).toString();
            result = label;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        String label2 = packageName;
        if (exception != null) {
            Log.w("UsageStatsReader", "failed to resolve label for ".concat(packageName), exception);
        }
        if ((result instanceof Failure)) {
            result = label2;
        }
        return (String) result;
    }

    /**
     * Fetches the "usagestats" system service and returns null if the result is not a
     * UsageStatsManager. Callers treat null as no data.
     */
    public final UsageStatsManager getUsageStatsManager() {
        Object service = this.context.getSystemService("usagestats");
        if ((service instanceof UsageStatsManager)) {
            return (UsageStatsManager) service;
        }
        return null;
    }

    /**
     * Counts type-1 events, where an activity moved to the foreground, per package over the
     * window. A missing manager or a failed query yields an empty map.
     */
    public final Map countLaunchesByPackage(long start, long end) {
        Object result;
        UsageEvents events;
        UsageStatsManager manager = getUsageStatsManager();
        if (manager != null) {
            try {
                result = manager.queryEvents(start, end);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exception = ResultUtils.exceptionOrNull(result);
            if (exception != null) {
                Log.w("UsageStatsReader", "queryEvents failed", exception);
            }
            Object result2 = result instanceof Failure ? null : result;
            events = (UsageEvents) result2;
        } else {
            events = null;
        }
        if (events == null) {
            return EmptyMapObject.INSTANCE;
        }
        HashMap out = new HashMap();
        // A single Event object is reused, and getNextEvent overwrites its fields on each call.
        UsageEvents.Event event = new UsageEvents.Event();
        String last = null;
        // consecutive foreground events of the same package count once
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            int type = event.getEventType();
            // Example: foreground events A, A, B, A count A twice and B once. last changes only on
            // counted events, so other event types between them do not reset it.
            if (type == 1 && !Intrinsics.areEqual(event.getPackageName(), last)) {
                String packageName = event.getPackageName();
                Object valObj = out.get(event.getPackageName());
                int existing = valObj != null ? (Integer) valObj : 0;
                out.put(packageName, existing + 1);
                last = event.getPackageName();
            }
        }
        return out;
    }

    /**
     * For targetApps ordinal 0, returns the value stored for packageName, or 0 if it is absent.
     * Ordinal 1 returns the sum over packages whose category equals category, and ordinal 2
     * returns the sum over all packages. The map values are added as given, so the result has the
     * same unit as the caller's map.
     */
    public final long getUsageMinutes(Map launches, AppScope targetApps, String packageName, Category category) {
        int n = targetApps.ordinal();
        Iterator iterator;
        Object element;
        switch (n) {
            case 0: {
                String packageName2 = packageName;
                Number num = (Number) launches.get(packageName2);
                return num != null ? num.longValue() : 0;
            }
            case 1: {
                Iterable source = (Iterable) launches.entrySet();
                ArrayList filtered = new ArrayList();
                iterator = source.iterator();
                loop0: while (true) {
                    while (true) {
                        if (!iterator.hasNext()) {
                            break loop0;
                        }
                        element = iterator.next();
                        Map.Entry entry = (Map.Entry) element;
                        String entryPackage = (String) entry.getKey();
                        // Each key calls getAppCategory, which may query PackageManager on a cache
                        // miss. Packages with no category match only when category is null.
                        if (getAppCategory(entryPackage) == category) {
                            filtered.add(element);
                        }
                    }
                }
                Iterator iterator2 = filtered.iterator();
                long sum = 0;
                while (iterator2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) iterator2.next();
                    long value = ((Number) entry2.getValue()).longValue();
                    sum += value;
                }
                return sum;
            }
            case 2: {
                Iterable categoryMap = (Iterable) launches.values();
                long sum2 = 0;
                for (Object o : categoryMap) {
                    long value = ((Number) o).longValue();
                    sum2 += value;
                }
                return sum2;
            }
            default: {
                Preconditions.throwMissingBranch();
                return 0;
            }
        }
    }

    /**
     * Counts events of type 18 in the window and ignores all other types. A missing manager or a
     * failed query gives 0.
     */
    public final int countEventsInRange(long start, long end) {
        Object result;
        UsageEvents events;
        UsageStatsManager manager = getUsageStatsManager();
        if (manager != null) {
            try {
                result = manager.queryEvents(start, end);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable exception = ResultUtils.exceptionOrNull(result);
            if (exception != null) {
                Log.w("UsageStatsReader", "queryEvents failed", exception);
            }
            Object result2 = result instanceof Failure ? null : result;
            events = (UsageEvents) result2;
        } else {
            events = null;
        }
        if (events == null) {
            return 0;
        }
        int eventCount = 0;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            int eventType = event.getEventType();
            if (eventType == 18) {
                eventCount++;
            }
        }
        return eventCount;
    }
}
