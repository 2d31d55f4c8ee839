package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Starts an activity from any context (FLAG_ACTIVITY_NEW_TASK); no handler for the intent is not an error. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static boolean launch(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
