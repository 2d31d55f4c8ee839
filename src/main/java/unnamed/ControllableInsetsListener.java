/*
 * Keeps a shared AtomicBoolean showing whether the IME inset is currently controllable, refreshed
 * on every callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public ControllableInsetsListener(AtomicBoolean visible) {
        this.visible = visible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController insetsController, int insetTypes) {
        // 8 is WindowInsets.Type.ime()
        boolean imeControllable = (insetTypes & 8) != 0;
        // The value is overwritten, so the flag goes back to false when the IME bit leaves the
        // mask.
        visible.set(imeControllable);
    }
}
