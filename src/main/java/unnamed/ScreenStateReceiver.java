package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.plando.application.services.AppOpenedForegroundService;

/** Screen on/off receiver; kind 1 with a service: the app-opened poll runs only while the screen is on. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final Object target;
    public final byte kind;

    public ScreenStateReceiver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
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
