package unnamed;

import android.app.Activity;

/** No animation for the activity's opening and closing transitions (API 34+). */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static void suppressOpen(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }

    public static void suppressClose(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
