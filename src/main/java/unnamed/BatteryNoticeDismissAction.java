package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The battery notice's dismiss action on the home (moved from SwitchTask2 kind 13): records when it
 * was dismissed and bumps the dismissal counter.
 */
public final class BatteryNoticeDismissAction implements Action {
    public final byte opcode;
    public final Object first;
    public final Object second;

    public BatteryNoticeDismissAction(Context context, Object object, byte b2) {
        this.opcode = b2;
        this.second = context;
        this.first = object;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) this.second;
        ClockSource counter = (ClockSource) this.first;
        context.getClass();
        // Records the dismissal time under "home_prefs". apply() writes
        // asynchronously, so the counter increment below does not wait for the
        // disk.
        context.getApplicationContext().getSharedPreferences("home_prefs", 0).edit()
                .putLong("battery_notice_dismissed_at", System.currentTimeMillis()).apply();
        counter.i(counter.h() + 1);
        return Unit.INSTANCE;
    }
}
