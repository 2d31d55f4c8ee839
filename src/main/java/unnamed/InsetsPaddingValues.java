/*
 * Exposes a measurer's four intrinsic measurements as padding values, dividing each by the
 * density's scale factor. Each side maps to one measurer call: left to maxIntrinsicHeight, right
 * to maxIntrinsicWidth, top to minIntrinsicWidth and bottom to minIntrinsicHeight. Only left and
 * right depend on the layout direction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements BoxScope {

    public final IntrinsicSizeMeasurer measurer;
    public final Density density;

    public InsetsPaddingValues(IntrinsicSizeMeasurer measurer, Density density) {
        this.measurer = measurer;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        IntrinsicSizeMeasurer measurer = this.measurer;
        Density density = this.density;
        // Dividing by density turns the measured amount into density-independent units; for
        // example 42 at a density of 2.0 gives 21.
        return measurer.maxIntrinsicHeight(density, layoutDirection) / density.getDensity();
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        IntrinsicSizeMeasurer measurer = this.measurer;
        Density density = this.density;
        return measurer.maxIntrinsicWidth(density, layoutDirection) / density.getDensity();
    }

    @Override
    public final float calculateTopPadding() {
        IntrinsicSizeMeasurer measurer = this.measurer;
        Density density = this.density;
        return measurer.minIntrinsicWidth(density) / density.getDensity();
    }

    @Override
    public final float calculateBottomPadding() {
        IntrinsicSizeMeasurer measurer = this.measurer;
        Density density = this.density;
        return measurer.minIntrinsicHeight(density) / density.getDensity();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues other = (InsetsPaddingValues) o;
        // Two instances are equal when their measurers are equal and their densities are equal.
        return Intrinsics.areEqual(this.measurer, other.measurer) && this.density.equals(other.density);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same two fields that equals compares, so equal instances hash alike.
        return this.density.hashCode() + (this.measurer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.measurer + ", density=" + this.density + ")";
    }
}
