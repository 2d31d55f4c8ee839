package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which unlock of the day an Unlock condition counts: the first (count 1), the nth, or any. */
public enum UnlockMode {
    FIRST, NTH, ANY;

    public static final EnumEntries<UnlockMode> entries = EnumEntriesKt.enumEntries(values());
}
