/*
 * Restates the four edge getters of Compose WindowInsets; top and bottom need only a Density,
 * while left and right also need a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Insets extends androidx.compose.foundation.layout.WindowInsets {
    int getTop(Density density);

    int getBottom(Density density);

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);
}
