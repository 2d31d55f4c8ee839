package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** App categories, in the order ConditionUtil.kt's appCategoryLabel reads by ordinal (UsageStatsReader maps ApplicationInfo's categories by name). */
public enum Category {
    SOCIAL, GAME, VIDEO, AUDIO, IMAGE, NEWS, MAPS, PRODUCTIVITY;

    public static final EnumEntries<Category> VALUES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<Category> entries = VALUES;
}
