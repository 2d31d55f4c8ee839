package unnamed;

import android.content.Context;

/** Takes an overlay action's view off the screen (posted on OverlayManager's main handler). */
public final class OverlayRemovalTask implements Runnable {
    private final Context context;
    private final OverlayItem overlay;

    public OverlayRemovalTask(Context context, OverlayItem overlay) {
        this.context = context;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        OverlayManager.removeOverlay(overlay, context);
    }
}
