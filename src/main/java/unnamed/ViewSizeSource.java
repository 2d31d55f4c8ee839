package unnamed;

import android.view.View;

/** The view whose window size TaskRunner kind 14 measures. */
public final class ViewSizeSource {
    public final View view;

    public ViewSizeSource(View view) {
        this.view = view;
    }
}
