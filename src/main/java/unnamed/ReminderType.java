package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where a line typed into an Add box goes; the add form (ReminderFieldKt) reads the ordinals in this order. */
public enum ReminderType {
    CARD, REMINDER, CALENDAR, TIMER, ALARM;

    public static final EnumEntries<ReminderType> VALUES = EnumEntriesKt.enumEntries(values());
}
