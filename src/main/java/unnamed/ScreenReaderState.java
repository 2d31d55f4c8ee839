package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Whether touch exploration (a screen reader) is on, as a Compose state updated by the manager's callback. */
public final class ScreenReaderState implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final pf3 enabled = UiUtilKt.newMutableState(false);

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.enabled.setValue(enabled);
    }
}
