package unnamed;

import com.example.plando.application.AlertTakeoverActivity;

/** Kind 12: the takeover's dismiss button: stops the alert's sound and vibration, drops its notification, closes the screen. */
public final class DismissAction implements Action {
    public final byte kind;
    public final AlertTakeoverActivity activity;
    public final String actionId;

    public DismissAction(AlertTakeoverActivity activity, String actionId, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public Object invoke() {
        AlertPlayer.INSTANCE.dismissAlert(this.activity, this.actionId);
        AlertUiSupport.cancelAlertNotification(this.activity, this.actionId);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
