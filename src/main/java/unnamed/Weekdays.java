package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** java.time.DayOfWeek's entries, MONDAY to SUNDAY (kotlin's DayOfWeek.entries). */
public final class Weekdays {
    public static final EnumEntries<DayOfWeek> entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
