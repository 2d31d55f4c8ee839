package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What an app-usage condition is measured over: one app, a category of apps, or the whole screen. */
public enum AppScope {
    SPECIFIC_APP, CATEGORY, TOTAL_SCREEN;

    public static final EnumEntries<AppScope> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<AppScope> entries = ENTRIES;
}
