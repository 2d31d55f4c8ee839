package unnamed;

import android.graphics.Rect;

/**
 * The bounds of a window in pixels and its density.
 */
public final class WindowBounds {
    public final Rect bounds;
    public final float density;

    public WindowBounds(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public final Rect bounds() {
        return bounds;
    }
}
