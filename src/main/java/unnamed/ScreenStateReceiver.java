package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.plando.application.PlandoApplication;
import com.example.plando.application.services.AppOpenedForegroundService;

/**
 * Screen on/off receiver; kind 1 with a service: the app-opened poll runs only while the screen is on;
 * kind 1 without one: the scheduler's screen-state conditions.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final Object target;
    public final byte kind;

    public ScreenStateReceiver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 1 without a target: ConditionScheduler's screen-state conditions follow the screen. */
    public ScreenStateReceiver(byte kind) {
        this(null, kind);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1 && target == null) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_SCREEN_OFF.equals(action)) {
                ((PlandoApplication) context.getApplicationContext()).getConditionScheduler()
                        .onScreenChanged(Intent.ACTION_SCREEN_ON.equals(action));
            }
            return;
        }
        if (kind == 1 && target instanceof AppOpenedForegroundService) {
            AppOpenedForegroundService service = (AppOpenedForegroundService) target;
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                service.startPolling();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                service.stopPolling();
            }
            return;
        }
        throw new IllegalStateException("ScreenStateReceiver kind " + kind);
    }
}
