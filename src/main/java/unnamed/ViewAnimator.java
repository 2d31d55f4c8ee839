/*
 * Forwards alpha, translationY, duration, listener and cancel calls to the animator of a View that
 * is held only through a WeakReference. Once the View has been collected, every method does
 * nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float target) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            // Each method calls view.animate() again. On Android that call returns the view's
            // single ViewPropertyAnimator, so settings made through separate methods apply to the
            // same animation.
            view.animate().alpha(target);
        }
    }

    public final void cancelAnimation() {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(AnimationCallbacks callbacks) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            if (callbacks != null) {
                // A non-null callbacks is wrapped together with the view in an AnimationListener.
                // Passing null removes any listener set earlier.
                view.animate().setListener(new AnimationListener(callbacks, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float value) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }
}
