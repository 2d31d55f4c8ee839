/*
 * Forwards all four intrinsic size queries to the IntrinsicSizeMeasurer held in a mutable state.
 * Replacing that state's value redirects every later query without replacing this object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class LazyDelegate2 implements IntrinsicSizeMeasurer {
    /**
     * Read through getValue on each call rather than cached, so a new measurer placed here takes
     * effect at the next query.
     */
    public final MutableState delegate;

    public LazyDelegate2(IntrinsicSizeMeasurer intrinsicSizeMeasurer) {
        this.delegate = UiUtilKt.newMutableState(intrinsicSizeMeasurer);
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int minIntrinsicWidth(Density density) {
        return ((IntrinsicSizeMeasurer) this.delegate.getValue()).minIntrinsicWidth(density);
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int minIntrinsicHeight(Density density) {
        return ((IntrinsicSizeMeasurer) this.delegate.getValue()).minIntrinsicHeight(density);
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        return ((IntrinsicSizeMeasurer) this.delegate.getValue()).maxIntrinsicWidth(density, layoutDirection);
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return ((IntrinsicSizeMeasurer) this.delegate.getValue()).maxIntrinsicHeight(density, layoutDirection);
    }
}
