/*
 * Four tones an alert may play, NONE first; entries lists them in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The tone an alert plays. */
public enum AlertSound {
    NONE,
    CHIME,
    ALARM,
    RINGTONE;

    public static final EnumEntries<AlertSound> entries = EnumEntriesKt.enumEntries(values());
}
