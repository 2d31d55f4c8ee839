package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The contact events a ContactEvent condition counts to. */
public enum EventType {
    BIRTHDAY, ANNIVERSARY, ANY;

    public static final EnumEntries<EventType> entries = EnumEntriesKt.enumEntries(values());
}
