/*
 * Caches the main looper thread's id once, when the class loads; if the lookup throws,
 * mainThreadId stays -1.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {

    public static final long mainThreadId;

    static {
        long id;
        id = -1;
        try {
            Object thread = Looper.getMainLooper().getThread();
            id = ((Thread)thread).getId();
        } catch (Exception exception) {
        }
        mainThreadId = id;
    }
}
