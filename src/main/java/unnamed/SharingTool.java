package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sepamo.app.R;

/**
 * The kinds of data the AI planner may be given, each with its stored key and whether it is
 * shared before the user chooses. The clipboard is off until the user turns it on. This is the
 * first commit's DataCategory too: its order and its location entry are those of the labels
 * ValueConverter (tags 14 to 16) reads by ordinal.
 */
public enum SharingTool {
    CALENDAR("calendar", R.string.ai_share_calendar, R.string.ai_share_calendar_why, AiProvider.ENTRIM, true),
    CONTACTS("contacts", R.string.ai_share_contacts, R.string.ai_share_contacts_why, AiProvider.ENTRIM, true),
    SCREEN_TIME("screen_time", R.string.ai_share_screen_time, R.string.ai_share_screen_time_why, AiProvider.ENTRIM, true),
    APPS("apps", R.string.ai_share_apps, R.string.ai_share_apps_why, AiProvider.ENTRIM, true),
    BLUETOOTH("bluetooth", R.string.ai_share_bluetooth, R.string.ai_share_bluetooth_why, AiProvider.ENTRIM, true),
    LOCATION("location", R.string.ai_share_location, R.string.ai_share_location_why, AiProvider.ENTRIM, true),
    PLANS("plans", R.string.ai_share_plans, R.string.ai_share_plans_why, AiProvider.ENTRIM, true),
    CLIPBOARD("clipboard", R.string.ai_share_clipboard, R.string.ai_share_clipboard_why, AiProvider.ENTRIM, false),
    PHOTOS("photos", R.string.ai_share_photos, R.string.ai_share_photos_why, AiProvider.ENTRIM, true),
    VOICE("voice", R.string.ai_share_voice, R.string.ai_share_voice_why, AiProvider.ENTRIM, true);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    /** Its name and why the planner wants it (the AI disclosure's rows, Util.composeAiSharing), and where it goes. */
    public final int titleRes;
    public final int descriptionRes;
    public final AiProvider provider;
    public final boolean defaultEnabled;

    SharingTool(String key, int titleRes, int descriptionRes, AiProvider provider, boolean defaultEnabled) {
        this.key = key;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.provider = provider;
        this.defaultEnabled = defaultEnabled;
    }
}
