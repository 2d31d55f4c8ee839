/*
 * The five stretches a weather card can show, with their Kotlin entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which stretch a weather card shows. */
public enum Phase {
    NOW, NEXT_HOURS, TODAY, TOMORROW, BETWEEN;

    public static final EnumEntries<Phase> VALUES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<Phase> entries = VALUES;
}
