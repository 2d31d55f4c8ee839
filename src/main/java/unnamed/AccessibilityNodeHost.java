package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Holds the accessibility node that clickable spans act on. */
public final class AccessibilityNodeHost {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeHost(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
