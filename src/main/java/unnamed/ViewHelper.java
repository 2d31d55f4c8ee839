/*
 * Static forwarders to View: dispatching window insets and reading the state description, which
 * needs API level 30 or higher.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewHelper {
    public static WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        return v.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence describeState(View v) {
        return v.getStateDescription();
    }
}
