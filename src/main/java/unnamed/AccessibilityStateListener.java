/*
 * Mirrors the accessibility manager's service state into two observable boolean states, both
 * starting false and both rewritten on each services-state-change callback.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState touchExplorationEnabled;
    public final MutableState screenReaderEnabled;

    public AccessibilityStateListener(AccessibilityStateFlow accessibilityStateFlow) {
        Boolean bool = Boolean.FALSE;
        this.touchExplorationEnabled = UiUtilKt.newMutableState(bool);
        this.screenReaderEnabled = UiUtilKt.newMutableState(bool);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        // The first state takes the hasSwitchAccess result and the second the hasVoiceAccess
        // result, each call overwriting the previous values.
        this.touchExplorationEnabled.setValue(Boolean.valueOf(AccessibilityStateFlow.hasSwitchAccess(accessibilityManager)));
        this.screenReaderEnabled.setValue(Boolean.valueOf(AccessibilityStateFlow.hasVoiceAccess(accessibilityManager)));
    }
}
