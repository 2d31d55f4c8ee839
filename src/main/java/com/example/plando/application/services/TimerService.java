package com.example.plando.application.services;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import unnamed.AlarmScheduler;
import unnamed.AlarmTimeoutRunnable;
import unnamed.TimeoutEntry;

/**
 * Timers of the condition graph (their state is AlarmScheduler's): a timer is due both on the main
 * handler and as a TIMER_DUE alarm, whichever comes first runs the callback once.
 */
public final class TimerService {
    public static final TimerService INSTANCE = new TimerService();

    private TimerService() {
    }

    /** Starts the timer for key (replacing an earlier one) and returns its handle. */
    public final TimerHandle start(String key, long delayMillis, Function0 onDue) {
        TimeoutEntry entry = new TimeoutEntry(onDue);
        entry.runnable = new AlarmTimeoutRunnable(key, entry, (byte) 0);
        TimeoutEntry previous = AlarmScheduler.entries.put(key, entry);
        Handler handler = AlarmScheduler.mainHandler.getValue();
        if (previous != null && previous.runnable != null) {
            handler.removeCallbacks(previous.runnable);
        }
        handler.postDelayed(entry.runnable, delayMillis);
        Context context = AlarmScheduler.context;
        if (context != null) {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            long at = SystemClock.elapsedRealtime() + delayMillis;
            // Without the exact-alarm permission an inexact alarm backs up the handler.
            if (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms()) {
                manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, AlarmScheduler.pendingIntentFor(context, key));
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, AlarmScheduler.pendingIntentFor(context, key));
            }
        }
        return new TimerHandle(key, entry);
    }
}
