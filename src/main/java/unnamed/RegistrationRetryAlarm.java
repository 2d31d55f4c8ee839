/*
 * Schedules a single wakeup broadcast to the condition receiver after a given delay. Callers pick
 * the delay, for example an entry of BACKOFF_MS.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/** The REGISTRATION_RETRY alarm: one for all pending registrations, due after the shortest backoff. */
public final class RegistrationRetryAlarm {
    /** Delay by attempt (1st..5th and later). */
    public static final long[] BACKOFF_MS = {30_000L, 60_000L, 300_000L, 900_000L, 3_600_000L};

    private RegistrationRetryAlarm() {
    }

    public static void schedule(Context context, AlarmManager alarmManager, long delayMs) {
        Intent intent = new Intent()
                .setClassName(context, "com.example.plando.application.ConditionBroadcastReceiver")
                .setAction("com.example.plando.REGISTRATION_RETRY");
        // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
        // call, so a new schedule replaces the pending alarm instead of adding one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1_380_275_201, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Elapsed-realtime timing ignores wall-clock changes, and the allow-while-idle call still
        // fires in Doze.
        alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayMs, pi);
    }
}
