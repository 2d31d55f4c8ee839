package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * HomeResumeObserver's other kinds: whether the phone is being driven remotely by a test harness
 * (an automation run such as Appium's, or the monkey), read again on each resume.
 */
final class AppiumRemote {
    private AppiumRemote() {
    }

    static Boolean computeState(Context context) {
        return ActivityManager.isUserAMonkey() || (Build.VERSION.SDK_INT >= 29 && ActivityManager.isRunningInUserTestHarness());
    }
}
