package unnamed;

import android.view.View;

/**
 * The one listener a ViewAnimationGroup puts on all its animators: it tells the group's listener
 * once when the first starts and once when the last has ended, then marks the group stopped.
 */
public final class UpdateListener implements AnimationCallbacks {
    public final ViewAnimationGroup group;
    public boolean started;
    public int endCount;

    public UpdateListener(ViewAnimationGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        AnimationCallbacks listener = group.listener;
        if (listener != null) {
            listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        endCount++;
        if (endCount == group.animators.size()) {
            AnimationCallbacks listener = group.listener;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            endCount = 0;
            started = false;
            group.start = false;
        }
    }
}
