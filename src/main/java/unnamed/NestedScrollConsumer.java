/*
 * Callback contract for one scroll dispatch that takes density, direction and layout direction
 * plus consumed and unconsumed arrays; getScrollScale defaults to 0.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface NestedScrollConsumer {
    void dispatchScroll(Density density, int direction, int[] consumed, LayoutDirection layoutDirection, int[] unconsumed);

    default float getScrollScale() {
        return 0.0F;
    }
}
