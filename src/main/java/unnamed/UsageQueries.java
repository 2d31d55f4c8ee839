/*
 * Answers the usage dashboard card from the device's usage stats. load casts its receiver to a
 * Context and its argument to UsageDashboardContent, builds a UsageStatsReader and picks a result
 * by the ordinal of the card's view (metric). Ordinals 0, 1 and 4 return straight away. Ordinals 2
 * and 3 need a category or a package and otherwise return NONE, as every view does when
 * hasUsedRecently is false.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The usage dashboard's query (SuspendBlock's kind 20, moved here; run off the main thread): over the card's window,
 * the total minutes, the most used apps, one category's or one app's minutes, or the pickups, by its view; NONE without
 * usage access (nothing used in the last day can be read) or without the app or category the view needs.
 */
public final class UsageQueries {
    private UsageQueries() {
    }

    /**
     * The receiver must be a Context and the argument a UsageDashboardContent, or the casts throw
     * ClassCastException.
     */
    public static Object load(Object receiver, Object argument) {
        Object result = null;
        Object usageResult = UsageResults.NONE;
        final UsageDashboardContent usageQuery = (UsageDashboardContent) argument;
        // Null unless the card's window is LAST_HOURS, which is the only window UsageSaveAction
        // gives hours.
        final Integer limit = usageQuery.windowHours;
        final UsageRange range = usageQuery.range;
        final Context context = (Context) receiver;
        final ThemeSeed themeSeed = new ThemeSeed((byte) 0);
        final UsageStatsReader usageStatsReader = new UsageStatsReader(context, themeSeed);
        if (UsageStatsReader.hasUsedRecently(usageStatsReader)) {
            final int n25 = usageQuery.metric.ordinal();
            if (n25 == 0) {
                final int minutes = UsageStatsReader.totalUsageMinutes(usageStatsReader, range, limit);
                return new MinutesResult(minutes);
            }
            if (n25 == 1) {
                final ArrayList topApps = UsageStatsReader.topAppUsage(usageStatsReader, range, limit, usageQuery.topCount);
                return new TopAppsResult(topApps);
            }
            // Only the category and single-app views read the clock, to build their own time range
            // from it.
            final Action clock = usageStatsReader.clock;
            if (n25 != 2) {
                if (n25 != 3) {
                    if (n25 == 4) {
                        final int count = UsageStatsReader.countEvents(usageStatsReader, range, limit);
                        return new EventCountResult(count);
                    }
                    // Any other ordinal reports that no branch matched and returns null rather
                    // than NONE.
                    BranchErrors.noBranchMatched();
                    return result;
                }
                final String packageName = usageQuery.packageName;
                if (packageName != null) {
                    final String appLabel = usageStatsReader.getAppLabel(packageName);
                    final long longValue2 = ((Number) clock.run()).longValue();
                    final RangePair timeRange = UsageStatsReader.getTimeRange(range, limit, longValue2);
                    // Dividing by 60000 truncates to whole minutes, so 119999 gives 1.
                    final int minutes = (int) (usageStatsReader.getUsageMinutes(usageStatsReader.getForegroundTimeByPackage(((Number) timeRange.getFirst()).longValue(), ((Number) timeRange.getSecond()).longValue()),
                            AppScope.SPECIFIC_APP, packageName, null) / 60000L);
                    usageResult = new AppMinutesResult(appLabel, minutes);
                }
            }
            else {
                final Category category = usageQuery.category;
                if (category != null) {
                    final long longValue3 = ((Number) clock.run()).longValue();
                    final RangePair timeRange2 = UsageStatsReader.getTimeRange(range, limit, longValue3);
                    final int minutes = (int) (usageStatsReader.getUsageMinutes(usageStatsReader.getForegroundTimeByPackage(((Number) timeRange2.getFirst()).longValue(), ((Number) timeRange2.getSecond()).longValue()),
                            AppScope.CATEGORY, null, category) / 60000L);
                    usageResult = new MinutesResult(minutes);
                }
            }
        }
        // Reached only by ordinals 2 and 3 or without recent usage; it still holds NONE unless a
        // category or package was set.
        result = usageResult;
        return result;
    }
}
