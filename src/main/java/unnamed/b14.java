/*
 * C reads the current safe-content insets through the composer and wraps them, and g answers one
 * side per method: a bottom, b top, c right and d left, the last two also taking the layout
 * direction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** foundation's WindowInsetsHolder under its R8 name: C(composer) is the current one, g its safe-content insets. */
public final class b14 {
    public final mb5 g;

    private b14(WindowInsets insets) {
        // The anonymous object keeps the insets themselves, not numbers, so each call computes its
        // side for the density it is given.
        this.g = new mb5() {
            @Override
            public int a(Density density) {
                return insets.getBottom(density);
            }

            @Override
            public int b(Density density) {
                return insets.getTop(density);
            }

            @Override
            public int c(Density density, LayoutDirection layoutDirection) {
                return insets.getRight(density, layoutDirection);
            }

            @Override
            public int d(Density density, LayoutDirection layoutDirection) {
                return insets.getLeft(density, layoutDirection);
            }
        };
    }

    public static b14 C(Object composer) {
        // Builds a new wrapper on every call, casting the composer to the Compose Composer type.
        return new b14(InsetsModifiers.safeContent((androidx.compose.runtime.Composer) composer));
    }
}
