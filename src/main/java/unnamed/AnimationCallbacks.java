/*
 * Listener contract for a view's animation start, end and cancel events.
 */
package unnamed;

import android.view.View;

public interface AnimationCallbacks {
    void onAnimationCancel(View view);

    void onAnimationEnd(View view);

    void onAnimationStart(View view);
}
