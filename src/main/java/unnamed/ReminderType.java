package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where a line typed into an Add box goes. */
public enum ReminderType {
    REMINDER, CALENDAR, TIMER, ALARM, CARD;

    public static final EnumEntries<ReminderType> VALUES = EnumEntriesKt.enumEntries(values());
}
