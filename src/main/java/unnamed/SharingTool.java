package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of data the AI planner may be given, each with its stored key and whether it is
 * shared before the user chooses. The clipboard is off until the user turns it on.
 */
public enum SharingTool {
    CALENDAR("calendar", true),
    CONTACTS("contacts", true),
    SCREEN_TIME("screen_time", true),
    APPS("apps", true),
    BLUETOOTH("bluetooth", true),
    PLANS("plans", true),
    PHOTOS("photos", true),
    VOICE("voice", true),
    CLIPBOARD("clipboard", false);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final boolean defaultEnabled;

    SharingTool(String key, boolean defaultEnabled) {
        this.key = key;
        this.defaultEnabled = defaultEnabled;
    }
}
