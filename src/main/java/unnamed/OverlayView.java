package unnamed;

import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An overlay shown through the window manager: the view added for one overlay request, its window
 * parameters, whether it is kept above later overlays, and whether it has closed itself.
 */
public final class OverlayView {
    public final View view;
    public final WindowManager.LayoutParams layoutParams;
    public final boolean keepOnTop;
    public final AtomicBoolean autoClosed;

    public OverlayView(View view, WindowManager.LayoutParams layoutParams, boolean keepOnTop, AtomicBoolean autoClosed) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.keepOnTop = keepOnTop;
        this.autoClosed = autoClosed;
    }
}
