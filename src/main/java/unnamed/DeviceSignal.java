/*
 * Lists the nine device signals in a fixed order; ENTRIES is the same EnumEntries object as
 * entries under a second name.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The device states a DeviceState condition watches. */
public enum DeviceSignal {
    CHARGING, BATTERY_LOW, ON_WIFI, BLUETOOTH_CONNECTED, HEADPHONES_CONNECTED, SPEAKER_CONNECTED, DND_ON, MEDIA_PLAYING, IN_CALL;

    public static final EnumEntries<DeviceSignal> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<DeviceSignal> ENTRIES = entries;
}
