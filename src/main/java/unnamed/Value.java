package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The sun events of a Sun condition. */
public enum Value {
    SUNRISE, SUNSET, DAYLIGHT, DARK;

    public static final EnumEntries<Value> entries = EnumEntriesKt.enumEntries(values());
}
