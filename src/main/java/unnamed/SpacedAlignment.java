/*
 * Arranges children along one axis with a fixed gap between neighbours, then shifts the whole run
 * by part of the leftover space, depending on the alignment's type. Positions are clamped so no
 * child starts before zero or ends past the total size, and the gap shrinks when space runs out.
 * arrangeLtr forwards to dispatchScroll with left-to-right direction; equality and hash use the
 * spacing and the alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class SpacedAlignment extends SpacedArrangement implements NestedScrollConsumer {
    public final Check alignment;
    public final float spacing;
    public final float totalSpacing;

    public SpacedAlignment(float f, Check horizontalOrVerticalCheck) {
        super(f, horizontalOrVerticalCheck);
        this.spacing = f;
        this.alignment = horizontalOrVerticalCheck;
        this.totalSpacing = f;
    }

    @Override // unnamed.NestedScrollConsumer
    public final float getScrollScale() {
        return this.totalSpacing;
    }

    public final void arrangeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
        dispatchScroll(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Spacing is compared with Dp.b and alignment with equals.
            return (other instanceof SpacedAlignment) && Dp.b(this.spacing, ((SpacedAlignment) other).spacing) && this.alignment.equals(((SpacedAlignment) other).alignment);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return FragmentStateUtil.hashWithBoolean(Float.hashCode(this.spacing) * 31, true, 31) + this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Arrangement#spacedAligned(" + ((Object) Dp.c(this.spacing)) + ", " + this.alignment + ')';
    }

    @Override // unnamed.NestedScrollConsumer
    public final void dispatchScroll(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Empty sizes leave outPositions untouched.
        if (sizes.length == 0) {
            return;
        }
        // Spacing is in dp; for example, 8 dp at density 2 gives 16 px.
        int spacingPx = Math.round(density.getDensity() * this.spacing);
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int free;
        if (rtl) {
            int gap = 0;
            int index = 0;
            // RTL fills from the far end: each child sits against the remaining end, and the gap
            // before the next child is cut to the space that is left.
            for (int size : sizes) {
                outPositions[index] = Math.max(0, totalSize - size);
                gap = Math.min(spacingPx, outPositions[index]);
                totalSize = outPositions[index] - gap;
                index++;
            }
            // Adds back the last gap, since no child follows it.
            free = totalSize + gap;
        } else {
            int position = 0;
            int gap = 0;
            int index = 0;
            for (int size : sizes) {
                // Example in LTR: total 100, sizes 20 and 30, gap 10 give positions 0 and 30;
                // position ends at 70, so free = 100 - 60 = 40.
                outPositions[index] = Math.min(position, totalSize - size);
                gap = Math.min(spacingPx, totalSize - outPositions[index] - size);
                position = outPositions[index] + size + gap;
                index++;
            }
            free = totalSize - (position - gap);
        }
        // With no leftover space, the run is not shifted.
        if (free <= 0) {
            return;
        }
        int offset = 0;
        // Type 1 takes half the free space in either direction; for example, free 40 gives an
        // offset of 20.
        if (this.alignment.type == 1) {
            offset = Math.round(((free + 0) / 2.0f) * ((layoutDirection != LayoutDirection.Ltr ? 0.0f * -1.0f : 0.0f) + 1.0f));
        } else {
            float f2 = -1.0f;
            if (layoutDirection != LayoutDirection.Ltr) {
                f2 = 1.0f;
            }
            float f3 = 1.0f;
            offset = Math.round((f2 + f3) * (free / 2.0f));
        }
        // RTL positions were packed against the far end, so the offset is taken relative to that
        // end; type 1 with free 40 ends up shifted by -20.
        if (rtl) {
            offset -= free;
        }
        if (offset != 0) {
            int length = outPositions.length;
            for (int index = 0; index < length; index++) {
                outPositions[index] = outPositions[index] + offset;
            }
        }
    }
}
