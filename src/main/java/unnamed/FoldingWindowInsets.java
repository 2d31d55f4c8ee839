/*
 * Extends dc5 so that bounding rectangles for an inset type come from the platform WindowInsets
 * bounding-rect calls on c. q() does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldingWindowInsets extends dc5 {
    public FoldingWindowInsets(WindowInsetsCompatWrapper insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public void q() {
    }

    /**
     * Both getters convert the int type with hc5.a first; g differs only in ignoring visibility.
     */
    @Override
    public List<Rect> f(int i) {
        return c.getBoundingRects(hc5.a(i));
    }

    @Override
    public List<Rect> g(int i) {
        return c.getBoundingRectsIgnoringVisibility(hc5.a(i));
    }

    public FoldingWindowInsets(WindowInsetsCompatWrapper insetsCompat, FoldingWindowInsets foldingWindowInsets) {
        super(insetsCompat, foldingWindowInsets);
    }
}
