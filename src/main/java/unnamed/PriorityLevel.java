package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Priority of a home-screen widget step. */
public enum PriorityLevel implements NotificationPriority {
    LOW, MEDIUM, HIGH;

    public static final EnumEntries<PriorityLevel> entries = EnumEntriesKt.enumEntries(values());
}
