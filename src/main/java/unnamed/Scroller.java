package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's Alignment as the first commit's own alignments implement it: the packed offset of a packed size within a packed space. */
public interface Scroller {
    long align(long size, long space, LayoutDirection layoutDirection);

    /** align under the name the popup position code calls it. */
    default long scrollOffset(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }
}
