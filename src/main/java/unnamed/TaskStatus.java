package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a card's tick rule reacts to (the "on" of a ticks rule). */
public enum TaskStatus {
    DONE, REMOVED, REACHES, ENTRY_AT_LEAST, ENTRY_AT_MOST, RUNNING;

    public static final EnumEntries<TaskStatus> VALUES = EnumEntriesKt.enumEntries(values());
}
