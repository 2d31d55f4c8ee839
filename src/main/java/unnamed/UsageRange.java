package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The time span a screen-time card counts. */
public enum UsageRange {
    TODAY, LAST_HOURS, THIS_WEEK;

    public static final EnumEntries<UsageRange> VALUES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<UsageRange> entries = VALUES;
}
