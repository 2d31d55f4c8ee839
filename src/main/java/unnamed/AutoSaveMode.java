package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** When a saved-spot card saves itself. */
public enum AutoSaveMode {
    OFF, DRIVE_ENDS;

    public static final EnumEntries<AutoSaveMode> VALUES = EnumEntriesKt.enumEntries(values());
}
