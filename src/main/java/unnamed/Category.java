package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** App categories (android ApplicationInfo's category order). */
public enum Category {
    GAME, AUDIO, VIDEO, IMAGE, SOCIAL, NEWS, MAPS, PRODUCTIVITY;

    public static final EnumEntries<Category> VALUES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<Category> entries = VALUES;
}
