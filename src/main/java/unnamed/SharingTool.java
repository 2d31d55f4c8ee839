package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of data the AI planner may be given, each with its stored key and whether it is
 * shared before the user chooses. The clipboard is off until the user turns it on. This is the
 * first commit's DataCategory too: its order and its location entry are those of the labels
 * ValueConverter (tags 14 to 16) reads by ordinal.
 */
public enum SharingTool {
    CALENDAR("calendar", true),
    CONTACTS("contacts", true),
    SCREEN_TIME("screen_time", true),
    APPS("apps", true),
    BLUETOOTH("bluetooth", true),
    LOCATION("location", true),
    PLANS("plans", true),
    CLIPBOARD("clipboard", false),
    PHOTOS("photos", true),
    VOICE("voice", true);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final boolean defaultEnabled;

    SharingTool(String key, boolean defaultEnabled) {
        this.key = key;
        this.defaultEnabled = defaultEnabled;
    }
}
