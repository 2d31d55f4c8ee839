package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A back callback that takes Back and does nothing with it (the alert is left only by dismissing it). */
public final class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
