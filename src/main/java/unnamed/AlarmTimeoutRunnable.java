/*
 * Cancels a pending timeout for one key when run. It removes the key's entry from AlarmScheduler's
 * shared map, drops this runnable from the main handler, cancels the matching AlarmManager alarm,
 * and then invokes the entry's callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;

public final class AlarmTimeoutRunnable implements Runnable {

    public final byte variant;
    public final String key;
    public final TimeoutEntry entry;

    public AlarmTimeoutRunnable(String key, TimeoutEntry entry, byte variant) {
        this.variant = variant;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public void run() {
        // Both variants run the same cancellation
        String id = key;
        TimeoutEntry handler = entry;
        AlarmScheduler registry = AlarmScheduler.INSTANCE;
        // The two-argument remove succeeds only if the key still maps to this exact entry, so a
        // timeout whose entry was replaced or already removed does nothing.
        if (AlarmScheduler.entries.remove(id, handler)) {
            Handler mainHandler = (Handler) AlarmScheduler.mainHandler.getValue();
            AlarmTimeoutRunnable runnable = handler.runnable;
            if (runnable == null) {
                FreezerIconSource.throwUninitialized("runnable");
                throw null;
            }
            mainHandler.removeCallbacks(runnable);
            Context ctx = AlarmScheduler.context;
            // Without a stored context the alarm cannot be looked up, so only the handler callback
            // is dropped.
            if (ctx != null) {
                AlarmManager am = (AlarmManager) ctx.getSystemService("alarm");
                am.cancel(AlarmScheduler.pendingIntentFor(ctx, id));
            }
            handler.callback.invoke();
        }
    }
}
