package unnamed;

import android.view.View;

/** The view a text input session is attached to (its input method manager and input connection come from it). */
public final class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
