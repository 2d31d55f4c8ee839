/*
 * Declares default no-op bodies for c and onLayoutResult, so implementers override only what they
 * use.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

public interface LayoutListener extends LayoutAwareNode, DelegatableNode {
    @Override
    default void c(long size) {}

    default void onLayoutResult(LayoutCoordinates coordinates) {}
}
