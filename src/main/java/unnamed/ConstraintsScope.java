/*
 * Immutable value that pairs a Density with a packed constraints long; it is compared, hashed and
 * printed by both fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintsScope {
    public final Density density;
    public final long constraints;

    public ConstraintsScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance. Otherwise density is compared null-safely
        // with Intrinsics.areEqual, and constraints is compared by value.
        if (this != other) {
            return (other instanceof ConstraintsScope) && Intrinsics.areEqual(this.density, ((ConstraintsScope) other).density) && this.constraints == ((ConstraintsScope) other).constraints;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: the density hash times 31, plus the long's hash.
        // density must be non-null here.
        int iHashCode = this.density.hashCode() * 31;
        return Long.hashCode(this.constraints) + iHashCode;
    }

    @Override
    public final String toString() {
        // Prints the constraints in readable form through constraintsText, under the label
        // BoxWithConstraintsScopeImpl.
        String strK = UiConstraintsKt.constraintsText(this.constraints);
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(strK);
        sb.append(")");
        return sb.toString();
    }
}
