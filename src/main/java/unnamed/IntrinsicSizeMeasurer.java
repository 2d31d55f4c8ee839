package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * foundation's WindowInsets under the files' name. The first commit's insets implement either the real
 * getters or their shrunk names (minIntrinsicWidth = top, minIntrinsicHeight = bottom, maxIntrinsicWidth
 * = right, maxIntrinsicHeight = left, as InsetsPaddingValues reads them); each pair hands on to the other.
 */
public interface IntrinsicSizeMeasurer extends WindowInsets {
    default int minIntrinsicWidth(Density density) {
        return getTop(density);
    }

    default int minIntrinsicHeight(Density density) {
        return getBottom(density);
    }

    default int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        return getRight(density, layoutDirection);
    }

    default int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return getLeft(density, layoutDirection);
    }

    @Override
    default int getTop(Density density) {
        return minIntrinsicWidth(density);
    }

    @Override
    default int getBottom(Density density) {
        return minIntrinsicHeight(density);
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return maxIntrinsicWidth(density, layoutDirection);
    }

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return maxIntrinsicHeight(density, layoutDirection);
    }
}
