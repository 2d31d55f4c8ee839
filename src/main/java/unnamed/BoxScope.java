package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * foundation's PaddingValues as the files implement and pass it (each side in dp as a plain float:
 * Java can't implement the real interface's Dp-returning methods).
 */
public interface BoxScope {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateBottomPadding();
}
