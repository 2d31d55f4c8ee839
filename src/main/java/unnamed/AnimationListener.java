package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hands the start, end and cancel events of a view's property animation on to the callbacks,
 * with the view.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final AnimationCallbacks callbacks;
    public final View view;

    public AnimationListener(AnimationCallbacks callbacks, View view) {
        this.callbacks = callbacks;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        callbacks.onAnimationCancel(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callbacks.onAnimationEnd(view);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callbacks.onAnimationStart(view);
    }
}
