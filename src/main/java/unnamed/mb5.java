/*
 * Lets an implementer supply the four inset sides through short abstract methods a to d. The
 * default getters forward each WindowInsets query to its matching method.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** foundation's WindowInsets under its R8 member names: a = bottom, b = top, c = right, d = left. */
public interface mb5 extends WindowInsets {
    int a(Density density);

    int b(Density density);

    /**
     * Only the horizontal sides receive a layout direction, matching the WindowInsets signatures.
     */
    int c(Density density, LayoutDirection layoutDirection);

    int d(Density density, LayoutDirection layoutDirection);

    @Override
    default int getBottom(Density density) {
        return a(density);
    }

    @Override
    default int getTop(Density density) {
        return b(density);
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return c(density, layoutDirection);
    }

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return d(density, layoutDirection);
    }
}
