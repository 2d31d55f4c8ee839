/*
 * Animator listener for an ActionBarOverlayLayout's action-bar top animation. Whether the
 * animation ends or is cancelled, it clears the layout's current top animator and its
 * fling-animation flag, so both outcomes leave the layout in the same state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideListener extends AnimatorListenerAdapter {
  public final ActionBarOverlayLayout layout;

  public ActionBarHideListener(ActionBarOverlayLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ActionBarOverlayLayout overlay = this.layout;
    overlay.mCurrentActionBarTopAnimator = null;
    overlay.mAnimatingForFling = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    ActionBarOverlayLayout overlay = this.layout;
    overlay.mCurrentActionBarTopAnimator = null;
    overlay.mAnimatingForFling = false;
  }
}
