/*
 * Handles dismissal of the update notice. When an update is given, it writes that update's version
 * code and the current wall-clock time to the "app_updates" preferences. In every case it then
 * adds one to the clock source's count.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * The update notice's dismiss action (moved from ActionTask2 kind 0): records the dismissed version
 * and time, and bumps the dismissal counter.
 */
public final class UpdateDismissAction implements ActionCallback {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor stores the three values as plain objects; invoke casts them later.
     */
    public UpdateDismissAction(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        // The casts need an UpdateInfo or null in first, a Context in second and a ClockSource in
        // third. A value of another type throws ClassCastException.
        UpdateInfo update = (UpdateInfo) firstArg;
        Context context = (Context) secondArg;
        ClockSource clock = (ClockSource) thirdArg;
        if (update != null) {
            AppUpdateChecker.INSTANCE.getClass();
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            SharedPreferences prefs = appContext.getSharedPreferences("app_updates", 0);
            prefs.getClass();
            // apply() queues the edit in the background, so both keys are written together without
            // blocking the caller.
            prefs.edit()
                .putLong("dismissed_code", update.versionCode)
                .putLong("dismissed_at", System.currentTimeMillis())
                .apply();
        }
        // This runs even when update is null, so every dismissal is counted.
        clock.setCount(clock.getCount() + 1);
        return unit;
    }
}
