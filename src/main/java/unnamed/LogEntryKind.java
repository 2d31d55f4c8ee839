package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What each entry of a Log card is: written text, a tally, or a measurement. */
public enum LogEntryKind {
    TEXT, COUNT, VALUE;

    public static final EnumEntries<LogEntryKind> VALUES = EnumEntriesKt.enumEntries(values());
}
