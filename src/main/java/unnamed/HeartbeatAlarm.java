/*
 * Sets one wake-up alarm fifteen minutes ahead that broadcasts the heartbeat action to the
 * condition receiver. Each call replaces the pending alarm because the request code and intent are
 * the same every time.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/** The WATCHER_HEARTBEAT alarm that drives ConditionScheduler.runHeartbeat; re-armed on each pass. */
public final class HeartbeatAlarm {
    public static final long INTERVAL_MS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    private HeartbeatAlarm() {
    }

    public static void schedule(Context context, AlarmManager alarmManager) {
        Intent intent = new Intent()
                .setClassName(context, "com.example.plando.application.ConditionBroadcastReceiver")
                .setAction("com.example.plando.WATCHER_HEARTBEAT");
        // With the fixed request code, FLAG_UPDATE_CURRENT reuses the existing PendingIntent, so
        // repeated calls keep a single heartbeat pending.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1_212_306_433, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Elapsed realtime ignores wall-clock changes; the alarm fires once, so the next pass must
        // call schedule again.
        alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + INTERVAL_MS, pi);
    }
}
