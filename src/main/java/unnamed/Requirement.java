package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Whether a field of a planner response must be present. */
public enum Requirement {
    REQUIRED, OPTIONAL;

    public static final EnumEntries<Requirement> VALUES = EnumEntriesKt.enumEntries(values());
}
