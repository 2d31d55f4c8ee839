package unnamed;

import com.example.plando.application.AlertTakeoverActivity;

/** Kind 12: the takeover's dismiss button: stops the alert's sound and vibration, drops its notification, closes the screen. */
public final class DismissAction implements Action {
    public final byte kind;
    public final AlertTakeoverActivity activity;
    public final String actionId;
    public final MutableState2 shown;

    public DismissAction(AlertTakeoverActivity activity, String actionId, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.actionId = actionId;
        this.shown = null;
    }

    /** Kind 10: hides a dialog (ProposalCard's feedback dialog) by clearing its shown flag. */
    public DismissAction(MutableState2 shown, byte kind) {
        this.kind = kind;
        this.activity = null;
        this.actionId = null;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        if (this.kind == 10) {
            this.shown.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        AlertPlayer.INSTANCE.dismissAlert(this.activity, this.actionId);
        AlertUiSupport.cancelAlertNotification(this.activity, this.actionId);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
