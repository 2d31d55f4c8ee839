package unnamed;

import java.util.Set;

/**
 * When an overlay that can't be dismissed is honoured: only while its step requires one app in
 * front (an AppInForeground condition at the root or under an And), and never over the packages
 * the phone needs to stay usable (settings, system UI, calls) or over this app.
 */
public final class PackageRules {
    public static final Set DEFAULT_PACKAGES = kotlin.collections.SetsKt.setOf("com.android.settings", "com.android.systemui",
            "com.android.phone", "com.android.dialer", "com.google.android.dialer");

    private PackageRules() {
    }

    /** Whether the condition requires an app in front whose package is not one of the excluded ones. */
    public static boolean matches(StyleNode condition, Set excluded) {
        if (condition instanceof LinkNode) {
            return !excluded.contains(((LinkNode) condition).appId);
        }
        if (condition instanceof AllOfNode) {
            for (StyleNode child : ((AllOfNode) condition).children) {
                if (child instanceof LinkNode && !excluded.contains(((LinkNode) child).appId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
