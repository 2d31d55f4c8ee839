package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How much a weather card shows. */
public enum Bounds {
    AUTO, GLANCE, HOURLY, DAILY;

    public static final EnumEntries<Bounds> VALUES = EnumEntriesKt.enumEntries(values());
}
