package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a task card keeps of its done items when saved: they follow its tick rules, none are kept (it ends), or they are kept. */
public enum FollowMode {
    FOLLOWS, ENDS, KEEP;

    public static final EnumEntries<FollowMode> VALUES = EnumEntriesKt.enumEntries(values());
}
