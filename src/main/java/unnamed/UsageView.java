/*
 * Five views a screen-time card can show; UsageQueries branches on their ordinals.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a screen-time card shows. */
public enum UsageView {
    TOTAL, TOP_APPS, CATEGORY, SINGLE_APP, PICKUPS;

    public static final EnumEntries<UsageView> VALUES = EnumEntriesKt.enumEntries(values());
}
