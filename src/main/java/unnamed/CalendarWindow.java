package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which span a calendar card lists events from. */
public enum CalendarWindow {
    TODAY, TOMORROW, NEXT_7_DAYS;

    public static final EnumEntries<CalendarWindow> VALUES = EnumEntriesKt.enumEntries(values());
}
