package unnamed;

import android.app.ActivityOptions;

/** The options a media session's activity is sent with from the app (ActionTask2 opcode 8, API 34 and up). */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** Lets the sent PendingIntent start its activity although the app sends it (background start allowed). */
    public static ActivityOptions configure(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
