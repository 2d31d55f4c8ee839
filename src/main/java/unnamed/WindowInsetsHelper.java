/*
 * Static window-insets helpers for a View: one installs an apply-insets listener, and the other
 * splits insets into the part the view consumes and the part passed on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import com.sepamo.app.R;

public abstract class WindowInsetsHelper {
    public static void setWindowInsetsListener(View view, InsetsListener listener) {
        InsetsListenerProxy proxyListener = (listener != null) ? new InsetsListenerProxy(view, listener) : null;
        // Once the view carries the tag_compat_insets_dispatch tag, the call changes nothing and
        // the proxy built above is dropped.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (proxyListener != null) {
            view.setOnApplyWindowInsetsListener(proxyListener);
        } else {
            // With no listener, whatever listener object is stored under the animation-callback
            // tag is installed instead.
            view.setOnApplyWindowInsetsListener(
                    (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }

    public static BudgetWrapperSource consumeWindowInsets(View view, BudgetWrapperSource insets, Rect outLocalInsets) {
        WindowInsets platformInsets = insets.toPlatformInsets();
        if (platformInsets != null) {
            // computeSystemWindowInsets fills outLocalInsets with the consumed part and returns
            // the rest; without platform insets, outLocalInsets is emptied and the input is
            // returned unchanged.
            WindowInsets result = view.computeSystemWindowInsets(platformInsets, outLocalInsets);
            return BudgetWrapperSource.fromPlatform(view, result);
        }
        outLocalInsets.setEmpty();
        return insets;
    }
}
