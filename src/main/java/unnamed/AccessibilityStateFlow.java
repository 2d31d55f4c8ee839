/*
 * Combines the system accessibility switch with optional screen reader, switch access and voice
 * access checks, and reports the result as one boolean from getValue. The system calls
 * onAccessibilityStateChanged, which stores its flag in a mutable state. getValue reads that state
 * together with the optional ScreenReaderState and the optional AccessibilityStateListener. The
 * static helpers decide switch or voice access by scanning the names of enabled services.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateFlow implements AccessibilityManager.AccessibilityStateChangeListener, yi4 {
    public final ScreenReaderState screenReader;
    public final boolean checkSwitchAccess;
    public final boolean checkVoiceAccess;
    public final pf3 enabledState;
    public final AccessibilityStateListener accessibilityFlags;

    public AccessibilityStateFlow(boolean trackScreenReader, boolean checkSwitchAccess, boolean checkVoiceAccess) {
        this.checkSwitchAccess = checkSwitchAccess;
        this.checkVoiceAccess = checkVoiceAccess;
        this.enabledState = UiUtilKt.newMutableState(false);
        this.screenReader = trackScreenReader ? new ScreenReaderState() : null;
        // The listener is created only when at least one of the two checks is requested and
        // SDK_INT is at least 33. Otherwise it is null, and getValue treats both checks as off.
        this.accessibilityFlags = (checkSwitchAccess || checkVoiceAccess) && Build.VERSION.SDK_INT >= 33 ? new AccessibilityStateListener(this) : null;
    }

    public static boolean hasSwitchAccess(AccessibilityManager accessibilityManager) {
        int i = 0;
        // Services whose settings activity name is null are skipped. The first name that
        // StringChecks.contains matches against "SwitchAccess", with its flag set, returns true.
        // An empty list returns false.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        while (i < size) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringChecks.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
            i++;
        }
        return false;
    }

    public static boolean hasVoiceAccess(AccessibilityManager accessibilityManager) {
        int i = 0;
        // Same scan as hasSwitchAccess, but the name is matched against "VoiceAccess".
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        while (i < size) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringChecks.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public final Object getValue() {
        boolean result;
        // The result is true only if the stored system flag is true and at least one of these
        // holds. The screen reader exists and is enabled. Or the switch check is on, the listener
        // exists and its touchExplorationEnabled is true. Or the voice check is on, the listener
        // exists and its screenReaderEnabled is true. For example, with the flag true, no screen
        // reader and only the switch check on at SDK 32, the listener is null and the result is
        // false.
        if ((Boolean) this.enabledState.getValue()) {
            result = true;
            ScreenReaderState reader = this.screenReader;
            if (reader == null || !(Boolean) reader.enabled.getValue()) {
                boolean switchAccess = this.checkSwitchAccess;
                AccessibilityStateListener flags = this.accessibilityFlags;
                if ((!switchAccess || flags == null || !(Boolean) flags.touchExplorationEnabled.getValue())
                        && (!checkVoiceAccess || flags == null || !(Boolean) flags.screenReaderEnabled.getValue())) {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // Writing the state lets readers of getValue see the change.
        this.enabledState.setValue(enabled);
    }
}
