package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** Kind 4: the contact card form's pick button (ComposeContentLambda kind 2): opens the contact picker. */
public final class SenderLambda implements Action {
    public final ActivityResultLauncher sender;

    public SenderLambda(ActivityResultLauncher sender, byte kind) {
        this.sender = sender;
    }

    @Override
    public Object invoke() {
        sender.launch(null);
        return kotlin.Unit.INSTANCE;
    }
}
