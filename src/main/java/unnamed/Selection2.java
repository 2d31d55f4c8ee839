/*
 * Immutable selection made of a start anchor, an end anchor and a flag saying whether the handles
 * are crossed, compared by value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection2(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set bit in mask keeps the original's anchor instead of the argument: bit 1 for start,
     * bit 2 for end. For example, mask 3 keeps both anchors and changes only handlesCrossed, which
     * is always taken from the argument.
     */
    public static Selection2 copy(Selection2 selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        selection.getClass();
        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection2)) {
            return false;
        }
        Selection2 that = (Selection2) other;
        return Intrinsics.areEqual(this.start, that.start) && Intrinsics.areEqual(this.end, that.end) && this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        int result = this.start.hashCode();
        result = (result * 31) + this.end.hashCode();
        return (result * 31) + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        // The text form uses the name Selection, not Selection2.
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
