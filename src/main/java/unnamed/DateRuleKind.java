package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The kinds of DateRuleCondition, in the order its findWindow switch uses. */
public enum DateRuleKind {
    DAY_OF_MONTH, LAST_DAY_OF_MONTH, EVERY_N_DAYS, NTH_WEEKDAY;

    public static final EnumEntries<DateRuleKind> entries = EnumEntriesKt.enumEntries(values());
}
