/*
 * Sets light status-bar and navigation-bar appearance through the WindowInsetsController held in
 * the inherited primary field; each call passes one bit as both value and mask, so only that bit
 * changes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends TaggedHolder {
    public WindowInsetsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        ((WindowInsetsController) this.primary).setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        ((WindowInsetsController) this.primary).setSystemBarsAppearance(z ? 8 : 0, 8);
    }
}
