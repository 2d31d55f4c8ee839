package unnamed;

import android.app.ActivityOptions;

/** The background-start options ShieldIconCache.sendPendingIntentSafely sets (API 34 and up); the API 34 mode is ActivityOptionsHelper's. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void allowBackgroundStart(ActivityOptions options) {
        ActivityOptionsHelper.configure(options);
    }

    /** API 36's MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (3), which the SDK the build compiles against lacks. */
    public static void allowBackgroundStartAlways(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(3);
    }
}
