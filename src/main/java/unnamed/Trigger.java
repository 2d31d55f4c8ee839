package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What starts a latch: the child turning true (RISING) or turning false (FALLING). */
public enum Trigger {
    RISING,
    FALLING;

    public static final EnumEntries<Trigger> entries = EnumEntriesKt.enumEntries(values());
}
