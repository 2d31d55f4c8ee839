package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** At least or at most a usage threshold. */
public enum UsageComparison {
    AT_LEAST, AT_MOST;

    public static final EnumEntries<UsageComparison> entries = EnumEntriesKt.enumEntries(values());
}
