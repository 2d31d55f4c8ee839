/*
 * Holds one lazily created BackgroundExecutor in a volatile static field, using double-checked
 * locking.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class BackgroundExecutor extends androidx.arch.core.executor.DefaultTaskExecutor {

    public static volatile BackgroundExecutor instance;

    public static BackgroundExecutor getInstance() {
        if (BackgroundExecutor.instance != null) {
            return BackgroundExecutor.instance;
        }
        synchronized (BackgroundExecutor.class) {
            // Rechecked under the class lock, because another thread may have stored an instance
            // while this one was waiting.
            if (BackgroundExecutor.instance == null) {
                BackgroundExecutor instance = new BackgroundExecutor();
                Executors.newFixedThreadPool(4, new BackgroundThreadFactory());
                BackgroundExecutor.instance = instance;
            }
        }
        return BackgroundExecutor.instance;
    }
}
