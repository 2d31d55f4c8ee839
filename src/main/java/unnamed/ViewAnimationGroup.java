/*
 * Runs a group of ViewAnimators together. start2 applies the group's shared settings to each
 * animator and starts each view's animation, and cancel cancels each animator. The start flag
 * means start2 does nothing while the group runs and cancel does nothing unless it runs, so calls
 * must alternate for either one to take effect.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationGroup
{
    public boolean start;
    public final UpdateListener updateListener;
    public final ArrayList animators;

    public Interpolator interpolator;

    public long startDelay;

    public AnimationCallbacks listener;

    public ViewAnimationGroup()
    {
        // -1 means unset. start2 passes this value to setDuration2 only when it is 0 or more.
        this.startDelay = -1;
        this.updateListener = new UpdateListener(this);
        this.animators = new ArrayList();
    }

    public final void cancel()
    {
        if (!start) {
            return;
        }
        int size = animators.size();
        int index = 0;
        while (index < size) {
            Object item = animators.get(index);
            index++;
            ((ViewAnimator)item).cancelAnimation();
        }
        // Clearing the flag allows start2 to run the group again.
        start = false;
    }

    public final void start2()
    {
        if (start) {
            return;
        }
        int size = animators.size();
        int index = 0;
        while (index < size) {
            Object item = animators.get(index);
            index++;
            final ViewAnimator viewAnimator = (ViewAnimator)item;
            if (startDelay >= 0L) {
                viewAnimator.setDuration2(startDelay);
            }
            if (interpolator != null) {
                // Views are held by weak reference, so a view that has already been collected is
                // skipped.
                View view = (View)viewAnimator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                // The group's own updateListener is installed, not listener itself, and only when
                // a listener has been set.
                viewAnimator.setListener2(updateListener);
            }
            View view = (View)viewAnimator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        start = true;
    }
}
