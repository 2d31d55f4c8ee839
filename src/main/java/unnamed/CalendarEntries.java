package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Kotlin's enum entries of java.time enums as the calendar reads them (DayOfWeek.entries). */
public final class CalendarEntries {
    public static final EnumEntries DAYS_OF_WEEK = EnumEntriesKt.enumEntries(DayOfWeek.values());

    private CalendarEntries() {
    }
}
