package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Posted at each of OverlayManager.delaysMillis after an overlay is added: once its content has
 * closed itself (nothing to show), the window that holds it is taken off the screen, outside the
 * composition.
 */
public final class DelayedCheck implements Runnable {
    private final String id;
    private final int index;
    private final long delayMillis;
    private final Context context;

    public DelayedCheck(String id, int index, long delayMillis, Context context) {
        this.id = id;
        this.index = index;
        this.delayMillis = delayMillis;
        this.context = context;
    }

    @Override
    public void run() {
        OverlayView entry = (OverlayView) OverlayManager.viewsByKey.get(id);
        if (entry == null || !entry.autoClosed.get()) {
            return;
        }
        Log.d("OverlayManager", "check " + index + " after " + delayMillis + " ms: " + id + " closed itself");
        OverlayManager.viewsByKey.remove(id);
        try {
            OverlayManager.getWindowManager(context).removeView(entry.view);
        } catch (Throwable ignored) {
        }
        Runnable removal = (Runnable) OverlayManager.pendingRemovals.remove(id);
        if (removal != null) {
            OverlayManager.removeHandler.removeCallbacks(removal);
        }
    }
}
