/*
 * Cross-axis alignment that delegates to a wrapped vertical alignment. It ignores the layout
 * direction, the measured child and the extra argument. Equality, hashing and the string form all
 * follow the wrapped alignment.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class VerticalCrossAxisAlignment extends DelayHelper {
    public final ButtonShape alignment;

    public VerticalCrossAxisAlignment(ButtonShape alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        VerticalCrossAxisAlignment other = (VerticalCrossAxisAlignment) o;
        if (!Intrinsics.areEqual(alignment, other.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public final int l(int available, int childSize, LayoutDirection direction, MeasuredChild child, int extra) {
        // Passes the child size first and the available space second to align. For example, a
        // child of 20 in 100 becomes align(20, 100).
        return alignment.align(childSize, available);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + alignment + ")";
    }
}
