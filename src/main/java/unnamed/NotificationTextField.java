package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Where a notification condition looks for its text: Any = title and body, Title, Body (ordinal order matters). */
public enum NotificationTextField {
    Any, Title, Body;

    public static final EnumEntries<NotificationTextField> entries = EnumEntriesKt.enumEntries(values());
}
