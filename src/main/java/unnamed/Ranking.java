package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The period a REACHES total counts: today, the last 7 days, or every entry. */
public enum Ranking {
    TODAY, WEEK, ALL;

    public static final EnumEntries<Ranking> VALUES = EnumEntriesKt.enumEntries(values());
}
