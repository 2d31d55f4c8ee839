package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a Device step does; the order is the one the launcher and the plan summary switch on. */
public enum DeviceActionKind {
    LAUNCH_APP, OPEN_URL, NAVIGATE, DIAL, MESSAGE, DND_ON, DND_OFF, FLASHLIGHT, MEDIA_PLAY_PAUSE, MEDIA_NEXT,
    MEDIA_PREVIOUS, OPEN_DIGITAL_WELLBEING;

    public static final EnumEntries<DeviceActionKind> entries = EnumEntriesKt.enumEntries(values());
}
