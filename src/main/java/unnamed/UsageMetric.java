/*
 * The three quantities an app-usage condition can compare with its threshold in UsageWatcher.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What an AppUsage condition measures. */
public enum UsageMetric {
    FOREGROUND_MINUTES, OPEN_COUNT, UNLOCK_COUNT;

    public static final EnumEntries<UsageMetric> entries = EnumEntriesKt.enumEntries(values());
}
