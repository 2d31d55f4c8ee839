package unnamed;

import android.content.Context;

/** Kind 0: an alert's time is up, so AlertPlayer dismisses it (on the main looper). */
public final class AlertTimeout implements Runnable {
    private final Context context;
    private final AlertConfig config;
    private final byte kind;

    public AlertTimeout(Context context, AlertConfig config, byte kind) {
        this.context = context;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        AlertPlayer.INSTANCE.dismissAlert(context, config.reminderId);
    }
}
