package unnamed;

import android.util.Log;

import kotlin.Unit;

/**
 * The completion of one ActivityMonitor start (moved from TaskCallback kind 0): gets null when the
 * movement client started, else the failure.
 */
public final class ActivityStartCallback implements ValueMapper {
    public final Object target;
    public final int index;
    public final Object payload;

    public ActivityStartCallback(ActivityMonitor monitor, int token, MovementClient client) {
        this.target = monitor;
        this.index = token;
        this.payload = client;
    }

    @Override
    public Object map(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityMonitor activityMonitor = (ActivityMonitor) this.target;
        int i = this.index;
        MovementClient sourceInfo = (MovementClient) this.payload;
        Exception exc = (Exception) obj;
        synchronized (activityMonitor) {
            // A newer start request has superseded this one.
            if (i != activityMonitor.startToken) {
                return unit;
            }
            // A null exception means the start succeeded, so running is left untouched.
            if (exc != null) {
                String logTag = sourceInfo.source().name();
                Log.w("ActivityRec", logTag + " source refused to start", exc);
                activityMonitor.running = false;
            }
        }
        // Runs outside the lock and reports true only when no exception arrived; a stale
        // token returns earlier without reporting anything.
        activityMonitor.onStartResult.map(exc != null ? false : true);
        return unit;
    }
}
