/*
 * Five vibration patterns an alert may play; entries keeps them in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The vibration an alert plays. */
public enum AlertHaptics {
    NONE,
    PULSE,
    DOUBLE_BUZZ,
    LONG_BUZZ,
    HEARTBEAT;

    public static final EnumEntries<AlertHaptics> entries = EnumEntriesKt.enumEntries(values());
}
