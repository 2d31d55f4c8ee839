/*
 * Cancels one started timer by removing its entry from AlarmScheduler's shared map, its callback
 * from the main handler and its alarm.
 */
package com.example.plando.application.services;

import android.app.AlarmManager;
import android.content.Context;

import unnamed.AlarmScheduler;
import unnamed.TimeoutEntry;

/** A started timer; cancel() stops it unless it has already run or been replaced. */
public final class TimerHandle {
    public final String key;
    public final TimeoutEntry entry;

    public TimerHandle(String key, TimeoutEntry entry) {
        this.key = key;
        this.entry = entry;
    }

    public final void cancel() {
        // remove(key, entry) succeeds only while this exact entry is still mapped, so a handle
        // whose key was started again returns here and leaves the newer timer alone.
        if (!AlarmScheduler.entries.remove(key, entry)) return;
        AlarmScheduler.mainHandler.getValue().removeCallbacks(entry.runnable);
        Context context = AlarmScheduler.context;
        if (context != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(AlarmScheduler.pendingIntentFor(context, key));
        }
    }
}
