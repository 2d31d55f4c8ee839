/*
 * Routes one broadcast to one of three ConditionScheduler callbacks, chosen by the kind fixed at
 * construction. Neither the context nor the intent is read, so which broadcasts reach an instance
 * depends only on how it was registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ConditionScheduler's runtime receivers. Kind 0: location mode changed (retry pending
 * registrations); 1: next alarm clock changed; 2: user present (an unlock).
 */
public final class SchedulerReceiver extends BroadcastReceiver {
    private final ConditionScheduler scheduler;
    private final byte kind;

    public SchedulerReceiver(ConditionScheduler scheduler, byte kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // The reason string is passed along so the retry can tell what triggered it.
                scheduler.retryRegistrationsNow("location mode changed");
                return;
            case 1:
                scheduler.onNextAlarmChanged();
                return;
            case 2:
                scheduler.onUserPresent();
                return;
            // Any kind other than 0, 1 or 2 throws from onReceive.
            default:
                throw new IllegalStateException("SchedulerReceiver kind " + kind);
        }
    }
}
