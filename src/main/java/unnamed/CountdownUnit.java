package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How a countdown card counts. */
public enum CountdownUnit {
    AUTO, DAYS, HOURS;

    public static final EnumEntries<CountdownUnit> VALUES = EnumEntriesKt.enumEntries(values());
}
