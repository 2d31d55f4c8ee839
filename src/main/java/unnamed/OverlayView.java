package unnamed;

import android.view.View;

/** An overlay shown through the window manager: the view added for one overlay request. */
public final class OverlayView {
    public final View view;

    public OverlayView(View view) {
        this.view = view;
    }
}
