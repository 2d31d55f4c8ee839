package unnamed;

import android.util.Log;

/** Whether the fragment manager logs at the given level. */
public final class FragmentLog {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
