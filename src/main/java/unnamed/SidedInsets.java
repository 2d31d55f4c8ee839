/*
 * Filters another insets source down to chosen sides. Each getter returns the wrapped value only
 * when its side's bit is set in the mask, and 0 otherwise. Top and bottom use fixed bits, while
 * left and right pick their bit from the layout direction. Equality and hashing cover both the
 * wrapped source and the mask.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class SidedInsets implements IntrinsicSizeMeasurer {
    /**
     * Bit 16 passes top and bit 32 passes bottom. Left checks 8 in left-to-right layouts and 2
     * otherwise; right checks 4 and 1. Sides 48 passes top and bottom and returns 0 for both
     * horizontal sides.
     */
    public final int sides;
    public final IntrinsicSizeMeasurer insets;

    public SidedInsets(IntrinsicSizeMeasurer windowInsets, int sides) {
        this.insets = windowInsets;
        this.sides = sides;
    }

    @Override
    public final int getBottom(Density density) {
        if ((this.sides & 32) != 0) {
            return this.insets.getBottom(density);
        }
        return 0;
    }

    @Override
    public final int getTop(Density density) {
        if ((this.sides & 16) != 0) {
            return this.insets.getTop(density);
        }
        return 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        // In a right-to-left layout the right edge is tested against bit 1 instead of 4.
        if (((layoutDirection == LayoutDirection.Ltr ? 4 : 1) & this.sides) != 0) {
            return this.insets.getRight(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        if (((layoutDirection == LayoutDirection.Ltr ? 8 : 2) & this.sides) != 0) {
            return this.insets.getLeft(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SidedInsets)) {
            return false;
        }
        SidedInsets sidedInsets = (SidedInsets) other;
        return SharedUtils.areEqual(this.insets, sidedInsets.insets) && this.sides == sidedInsets.sides;
    }

    @Override
    public final int hashCode() {
        // Combines the mask with 31 times the wrapped source's hash, using the same two values
        // equals compares.
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int sides = this.sides;
        // Each named side is printed only when all bits of its FrameSender mask are present, since
        // the test requires a full match.
        int start = FrameSender.START;
        if ((sides & start) == start) {
            FrameSender.appendSide(sb, "Start");
        }
        int left = FrameSender.LEFT;
        if ((sides & left) == left) {
            FrameSender.appendSide(sb, "Left");
        }
        if ((sides & 16) == 16) {
            FrameSender.appendSide(sb, "Top");
        }
        int end = FrameSender.END;
        if ((sides & end) == end) {
            FrameSender.appendSide(sb, "End");
        }
        int right = FrameSender.RIGHT;
        if ((sides & right) == right) {
            FrameSender.appendSide(sb, "Right");
        }
        if ((sides & 32) == 32) {
            FrameSender.appendSide(sb, "Bottom");
        }
        return "(" + this.insets + " only " + ComposeSlotTable.concat("WindowInsetsSides(", sb.toString(), ")") + ")";
    }
}
