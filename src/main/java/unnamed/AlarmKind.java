package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a SetAlarm step sets in the clock app. */
public enum AlarmKind {
    ALARM, TIMER;

    public static final EnumEntries<AlarmKind> entries = EnumEntriesKt.enumEntries(values());
}
